/*
 * Has the same paging shape as AttentionDoctorListBean, but each doctor row also carries a special
 * list of strings. The page, pageSize and totalCount fields describe which slice of the totalCount
 * rows data holds.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in MyAttentionActivity: field names are the JSON keys.
 */
public class AttentionDoctorListBean2 {

    public List<DataBean> data;
    public int page;
    public int pageSize;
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

        public String deptName;
        public String doctorUid;
        public String hospitalName;
        public String image;
        public String name;
        /**
         * Parsed from a JSON array of strings; it is null when the key is missing, so a row can
         * lack it even when its other fields are present.
         */
        public List<String> special;
        public String title;

        public String getDeptName() {
            return deptName;
        }

        public String getDoctorUid() {
            return doctorUid;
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

        public List<String> getSpecial() {
            return special;
        }

        public String getTitle() {
            return title;
        }
    }
}
