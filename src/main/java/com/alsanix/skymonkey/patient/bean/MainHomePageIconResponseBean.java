/*
 * Models a response whose data field is a list of entries; each carries Android and iOS image and
 * URL strings, a badge string, an integer location, a name and an integer urlType. It has the same
 * shape as MainHomeActiveAreaResponseBean with badge and location added, yet its DataBean is a
 * separate type, so an entry of one list can't be put in the other.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * 首页icon的返回bean
 */

public class MainHomePageIconResponseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; the strings default to null and both ints to 0 until set.
     */
    public static class DataBean {

        /**
         * androidImage : string
         * androidUrl : string
         * badge : string
         * iosImage : string
         * iosUrl : string
         * location : 0
         * name : string
         * urlType : 0
         */

        public String androidImage;
        public String androidUrl;
        /**
         * A plain string with no format checked here; null when absent.
         */
        public String badge;
        public String iosImage;
        public String iosUrl;
        /**
         * Raw int with no range check; 0 when unset, which can't be told apart from a set 0.
         */
        public int location;
        public String name;
        public int urlType;

        public String getAndroidImage() {
            return androidImage;
        }

        public void setAndroidImage(String androidImage) {
            this.androidImage = androidImage;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getIosImage() {
            return iosImage;
        }

        public void setIosImage(String iosImage) {
            this.iosImage = iosImage;
        }

        public String getIosUrl() {
            return iosUrl;
        }

        public void setIosUrl(String iosUrl) {
            this.iosUrl = iosUrl;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUrlType() {
            return urlType;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }
    }
}
