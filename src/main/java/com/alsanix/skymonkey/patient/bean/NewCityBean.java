/*
 * Gson fills one list of districts, each a name and code pair.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/district/list, parsed by Gson: field names are the JSON keys.
 */
public class NewCityBean {

    public List<DistrictListBean> districtList;

    public List<DistrictListBean> getDistrictList() {
        return districtList;
    }

    public static class DistrictListBean {

        public String code;
        public String name;

        /**
         * Takes name before code, the reverse of NewDepartmentBean's constructor; Gson sets the
         * fields itself when parsing, so this constructor serves entries built in code.
         */
        public DistrictListBean(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
