/*
 * Models a two-level tree of department names: data holds the top-level groups, and each
 * BigdeptBean carries its own name plus a child list of ChildBean entries that hold only a name.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in ChooseDepartmentlActivity, DeptTreeActivity: field names are the JSON keys.
 */
public class DeptTreeEntity {

    public List<BigdeptBean> data;

    public List<BigdeptBean> getData() {
        return data;
    }

    public static class BigdeptBean {

        public String name;
        /**
         * child stays null, not empty, when the JSON leaves the key out.
         */
        public List<ChildBean> child;

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {

            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
