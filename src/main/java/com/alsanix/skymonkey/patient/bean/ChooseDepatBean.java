/*
 * Two-level department tree. Each DataBean is a top-level department with a code and a name, and
 * its children list holds sub-departments, each with a code, a name and an isCustom flag.
 * last_Modified is a string stamp kept beside the tree; its JSON key is spelled exactly
 * last_Modified, so the field name must not change.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in ChooseDeptActivity: field names are the JSON keys.
 */
public class ChooseDepatBean {

    public List<DataBean> data;
    public String last_Modified;

    public List<DataBean> getData() {
        return data;
    }

    public String getLast_Modified() {
        return last_Modified;
    }

    public static class DataBean {

        public List<DataBean.ChildrenBean> children;
        public String code;
        public String name;

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenBean {

            public String code;
            public boolean isCustom;
            public String name;

            public String getCode() {
                return code;
            }

            /**
             * Named isIsCustom because the field is already called isCustom and the getter adds
             * the usual is prefix.
             */
            public boolean isIsCustom() {
                return isCustom;
            }

            public String getName() {
                return name;
            }
        }
    }
}
