/*
 * Holds one page of a server-style response: an error code and message, paging counters, and a
 * list of entries that each describe a person with hospital, department, prices and tags. Every
 * value sits in a public field and also has a plain getter and setter, so direct field access and
 * the accessors read and write the same storage. No method checks or converts anything: numbers
 * default to 0 and strings and lists to null until something assigns them.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Top-level result object; callers would read errorCode and errorMsg alongside the paging fields,
 * but nothing here links or validates them.
 */
public class RecomdocsEntity {

    public int errorCode;
    public String errorMsg;
    /**
     * totalCount, pageSize and current are independent integers; nothing here derives one from
     * another or keeps current within totalCount divided by pageSize.
     */
    public int totalCount;
    public int pageSize;
    public int current;
    /**
     * setData stores the caller's list reference as is, so later changes to that list show through
     * getData; the field stays null if never set, so callers must check before iterating.
     */
    public List<DataBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list; static, so it can be created without an outer RecomdocsEntity
     * instance.
     */
    public static class DataBean {

        public String smallImage;
        public int fans;
        public String context;
        public String name;
        public String level;
        /**
         * videoValid and phoneValid are plain ints, not booleans, so any value can be stored and
         * the meaning of each value is left to the code that reads them.
         */
        public int videoValid;
        /**
         * score is the only floating-point field; the two price fields are ints, so they hold
         * whole numbers only.
         */
        public double score;
        public String hospital;
        public String dept;
        public int videoPrice;
        public int key;
        public int phoneValid;
        public int phonePrice;
        public int servicePerson;
        /**
         * Like data above, tags keeps the list reference handed to setTags and is null by default.
         */
        public List<String> tags;

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getVideoValid() {
            return videoValid;
        }

        public void setVideoValid(int videoValid) {
            this.videoValid = videoValid;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public int getPhoneValid() {
            return phoneValid;
        }

        public void setPhoneValid(int phoneValid) {
            this.phoneValid = phoneValid;
        }

        public int getPhonePrice() {
            return phonePrice;
        }

        public void setPhonePrice(int phonePrice) {
            this.phonePrice = phonePrice;
        }

        public int getServicePerson() {
            return servicePerson;
        }

        public void setServicePerson(int servicePerson) {
            this.servicePerson = servicePerson;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
