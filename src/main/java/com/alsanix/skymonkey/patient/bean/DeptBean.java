/*
 * Department list in which each Dept has a code, a name and a select flag. Dept implements
 * Serializable so it can be passed where Java serialization is required, while the outer DeptBean
 * does not.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /bdt/v1/department/list, parsed by Gson: field names are the JSON keys. Posted on
 * EventBus; received by VisitingExpectationActivity.
 */
public class DeptBean {

    public List<Dept> data;

    public List<Dept> getData() {
        return data;
    }

    public static class Dept implements Serializable {

        public String departCode;
        public String departName;
        /**
         * Starts false unless the reply sets it; setSelect changes it to mark the chosen entry.
         */
        public boolean select;

        public String getDepartCode() {
            return departCode;
        }

        public void setDepartCode(String departCode) {
            this.departCode = departCode;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
