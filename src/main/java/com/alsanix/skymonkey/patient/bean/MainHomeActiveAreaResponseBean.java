/*
 * Models a response whose data field is a list of entries, each holding separate image and URL
 * strings for Android and iOS, a name and an integer urlType. The list is null until set, so
 * iterating it before then throws a NullPointerException.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * 首页底部活动 data
 */
public class MainHomeActiveAreaResponseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list; all six fields are public and default to null, or 0 for urlType.
     */
    public static class DataBean {

        /**
         * androidImage : string.
         * androidUrl : string
         * iosImage : string
         * iosUrl : string
         * name : string
         * urlType : 0
         */

        public String androidImage;
        public String androidUrl;
        public String iosImage;
        public String iosUrl;
        public String name;
        /**
         * Kept as a raw int; nothing in this class limits or names its values.
         */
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
