/*
 * Event object that carries one image URL from the screen that sends it to the screen that listens
 * for it.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Posted on EventBus by CropHeadPhotoActivity; received by PersonalDataActivity.
 */
public class QiNiuImageEventBean {

    /**
     * Null until setImgUrl is called.
     */
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
