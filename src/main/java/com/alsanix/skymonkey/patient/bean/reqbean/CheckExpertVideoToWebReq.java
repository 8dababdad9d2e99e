/*
 * Names a video channel, fixed at construction, and a uid added afterwards through setUid. The uid
 * stays null if that setter is skipped.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /order/v1/doctor/video-device/client. Posted on EventBus by
 * VideoServiceConnectHelper.
 */
public class CheckExpertVideoToWebReq {

    public String channelName;
    public String uid;

    public CheckExpertVideoToWebReq(String channelName) {
        this.channelName = channelName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
