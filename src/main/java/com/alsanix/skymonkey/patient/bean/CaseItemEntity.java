/*
 * Three-level parse tree: data wraps a list of cases, and each case holds a diagnosis, a hospital
 * name, an images string, a visit time and its own list of title and description pairs. Every
 * level is reached through getters, and any level can be null when its key is missing, so readers
 * must check data, cases and descriptions in turn.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in PreviewCaseActivity: field names are the JSON keys.
 */
public class CaseItemEntity {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<DataBean.CasesBean> cases;

        public List<DataBean.CasesBean> getCases() {
            return cases;
        }

        public static class CasesBean {

            public List<DataBean.CasesBean.DescriptionsBean> descriptions;
            public String diagnosis;
            public String hospitalName;
            /**
             * Parsed as a single String, unlike the List<String> used for images in
             * CreateOrderBean.
             */
            public String images;
            public long visitTime;

            public List<DataBean.CasesBean.DescriptionsBean> getDescriptions() {
                return descriptions;
            }

            public String getDiagnosis() {
                return diagnosis;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getImages() {
                return images;
            }

            public long getVisitTime() {
                return visitTime;
            }

            public static class DescriptionsBean {

                public String description;
                public String title;

                public String getDescription() {
                    return description;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
