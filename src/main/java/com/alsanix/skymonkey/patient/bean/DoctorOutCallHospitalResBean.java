/*
 * Holds one page of hospitals with page, pageSize and totalCount. Each DataBean is one hospital
 * with its code, name, image, level name and a plain list of department names.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /mem/v1/doctor/service-face/visit-hospital, parsed by Gson: field names are the JSON
 * keys.
 */
public class DoctorOutCallHospitalResBean {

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

        public String code;
        /**
         * deptList holds bare strings with no per-department code; the only code in this type is
         * the hospital's own.
         */
        public List<String> deptList;
        public String image;
        public String levelName;
        public String name;

        public String getCode() {
            return code;
        }

        public List<String> getDeptList() {
            return deptList;
        }

        public String getImage() {
            return image;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getName() {
            return name;
        }
    }
}
