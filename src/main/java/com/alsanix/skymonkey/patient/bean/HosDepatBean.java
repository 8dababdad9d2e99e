/*
 * Holds a two-level department tree. Each DataBean is a top-level department with a code, a name
 * and its children, and each ChildrenBean is a sub-department with its own code and name. Both
 * levels have a mutable select flag that can be toggled after parsing; it defaults to false when
 * the JSON leaves it out.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in HosDeptActivity: field names are the JSON keys. Posted on EventBus; received by
 * OnlineDoctorActivity.
 */
public class HosDepatBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public List<DataBean.ChildrenBean> children;
        public String code;
        public String name;
        public boolean select;

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only this department's flag; the children keep their own select values, so
         * selecting a parent neither selects nor clears them.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ChildrenBean {

            public String code;
            public String name;
            public boolean select;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
