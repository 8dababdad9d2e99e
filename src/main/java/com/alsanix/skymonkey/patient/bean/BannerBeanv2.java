/*
 * Alternative shape for the same banner reply: each entry carries an image, a title, a URL and an
 * int urlType. Which class parses a reply therefore decides which keys are read, and keys
 * belonging to the other shape are ignored.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/banner/list, parsed by Gson: field names are the JSON keys.
 */
public class BannerBeanv2 {

    public List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {

        public String advImage;
        public String advTitle;
        public String advUrl;
        public int urlType;

        public String getAdvImage() {
            return advImage;
        }

        public String getAdvTitle() {
            return advTitle;
        }

        public String getAdvUrl() {
            return advUrl;
        }

        public int getUrlType() {
            return urlType;
        }
    }
}
