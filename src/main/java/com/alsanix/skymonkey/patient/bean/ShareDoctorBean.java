/*
 * Holds the four parts of a share: text content, image, title and link URL, all read-only through
 * getters.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Parsed by Gson in ShareDoctorCallback, ShareDoctorCallback2: field names are the JSON keys.
 */
public class ShareDoctorBean {

    public String content;
    public String image;
    public String title;
    /**
     * Each of the four fields is null if its key is missing from the JSON.
     */
    public String url;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
