/*
 * Holds one page of the doctor list. The paging fields describe the page, and data carries one
 * DataBean per doctor. Only the nested select flag can be changed through an accessor.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v1/patient/my-doctor/offline-service, parsed by Gson: field names are the JSON
 * keys. Posted on EventBus; received by UploadCaseNewMainActivity.
 */
public class OffLineDoctorListResponseBean {

    /**
     * Gson leaves this null when the reply has no data key, so callers must check it before
     * iterating.
     */
    public List<DataBean> data;
    public int page;
    public int pageSize;
    /**
     * The int paging fields default to 0 when their keys are absent, so a missing totalCount reads
     * the same as an empty list.
     */
    public int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class DataBean {

        public String deptCode;
        public String deptName;
        public String hospitalLevelName;
        public String hospitalName;
        public String image;
        public String name;
        /**
         * This is the only field with a setter, so the screen can mark a doctor as chosen. Gson
         * leaves it false unless the reply sends true.
         */
        public boolean select;
        public String titleName;
        public String uid;

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHospitalLevelName() {
            return hospitalLevelName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getUid() {
            return uid;
        }
    }
}
