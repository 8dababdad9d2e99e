/*
 * Holds one page of a doctor listing. The paging fields current, pageSize and totalCount sit on
 * the outer object, next to an errorCode and errorMsg. A data object holds a doctors list with one
 * DoctorsBean per listed doctor, carrying name, hospital, department, level, score, counts, tags
 * and int-valued phone and video fields. A caller reading a page needs both the outer object for
 * paging and data.doctors for the entries. Every class only stores values, and its getter and
 * setter pairs read and write the public fields directly.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class ExpertListBean {

    /**
     * Like pageSize and totalCount, an int that defaults to 0 when never set, so a 0 cannot be
     * told apart from a missing value.
     */
    public int current;
    public DataBean data;
    public int errorCode;
    public String errorMsg;
    public int pageSize;
    public int totalCount;

    public int getCurrent() {
        return current;
    }

    public DataBean getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Holds only the list; a null doctors list and an empty one are both possible and are not
     * distinguished here.
     */
    public static class DataBean {
        public List<DoctorsBean> doctors;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing doctors through
         * it changes this bean.
         */
        public List<DoctorsBean> getDoctors() {
            return doctors;
        }

        public void setDoctors(List<DoctorsBean> doctors) {
            this.doctors = doctors;
        }

        public static class DoctorsBean {

            public String context;
            public String dept;
            public int fans;
            public String hospital;
            /**
             * An int; this class keeps no other numeric identifier for the doctor.
             */
            public int key;
            public String level;
            public String name;
            /**
             * phoneValid and videoValid are plain ints, so any int value can be stored, not just 0
             * or 1.
             */
            public int phoneValid;
            public double score;
            public int servicePerson;
            public String smallImage;
            public int videoValid;
            /**
             * May be null or empty; getTags returns this same list, not a copy.
             */
            public List<String> tags;

            public String getContext() {
                return context;
            }

            public String getDept() {
                return dept;
            }

            public int getFans() {
                return fans;
            }

            public String getHospital() {
                return hospital;
            }

            public int getKey() {
                return key;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getPhoneValid() {
                return phoneValid;
            }

            public double getScore() {
                return score;
            }

            public int getServicePerson() {
                return servicePerson;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public List<String> getTags() {
                return tags;
            }

            public int getVideoValid() {
                return videoValid;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoneValid(int phoneValid) {
                this.phoneValid = phoneValid;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setServicePerson(int servicePerson) {
                this.servicePerson = servicePerson;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setVideoValid(int videoValid) {
                this.videoValid = videoValid;
            }
        }
    }
}
