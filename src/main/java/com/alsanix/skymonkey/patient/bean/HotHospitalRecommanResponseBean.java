/*
 * The outer class has no fields of its own. It only holds DataBean, one hospital given by its
 * code, name, image, level name and a plain list of department names.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class HotHospitalRecommanResponseBean {

    public static class DataBean {

        public String code;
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
