/*
 * A list of titled descriptions, in which each CaseDetail pairs a title with its description text.
 * The outer list can be replaced through setDescription. A CaseDetail's values are given in the
 * constructor, title first, and it has no setters.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Parsed by Gson in AddCaseDetailActivity: field names are the JSON keys.
 */
public class CaseDetailEntity {

    public List<CaseDetail> description;

    public List<CaseDetail> getDescription() {
        return description;
    }

    public void setDescription(List<CaseDetail> description) {
        this.description = description;
    }

    public static class CaseDetail {

        public String description;
        public String title;

        public CaseDetail(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }
}
