/*
 * Gson fills one page of doctors with totalCount, page and pageSize; the order of declarations in
 * the class does not matter, because Gson matches fields by name.
 */
package com.alsanix.skymonkey.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /mem/v1/doctor/service-face/list, parsed by Gson: field names are the JSON keys.
 */
public class OfflineFaceInquiryDoctorListResponseBean {

    public List<DataBean> data;
    public int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Declared after the getters, but Gson fills them like the other fields.
     */
    public int page;
    public int pageSize;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Serializable so a single doctor can go through Java serialization; its special list must
     * then be serializable too, which holds for the ArrayList Gson creates.
     */
    public static class DataBean implements Serializable {

        public String academicAchievements;
        public String biography;
        public String deptName;
        public String hospitalName;
        public String image;
        public String name;
        /**
         * Null when the key is missing; otherwise one string per entry.
         */
        public List<String> special;
        public String title;
        public String uid;

        public String getAcademicAchievements() {
            return academicAchievements;
        }

        public String getBiography() {
            return biography;
        }

        public String getDeptName() {
            return deptName;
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

        public String getUid() {
            return uid;
        }
    }
}
