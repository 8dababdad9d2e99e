/*
 * Holds the banner list from the reply. Each BannerListBean pairs an image with an activity
 * string, and both stay null when the reply omits them.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

/**
 * Reply of /bdt/v1/banner/list, parsed by Gson: field names are the JSON keys.
 */
public class BannerBean {

    public List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {

        public String activity;
        public String image;

        public String getActivity() {
            return activity;
        }

        public String getImage() {
            return image;
        }
    }
}
