/*
 * Wraps a single image string, set once through the constructor.
 */
package com.alsanix.skymonkey.patient.bean;

/**
 * Request body posted to /mem/v1/patient/image. Posted on EventBus by CropHeadPhotoActivity.
 */
public class ImageParamBean {

    public String image;

    public ImageParamBean(String image) {
        this.image = image;
    }
}
