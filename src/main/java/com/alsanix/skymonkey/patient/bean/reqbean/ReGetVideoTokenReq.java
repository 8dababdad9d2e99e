/*
 * Asks for a fresh channel key for a video channel. The channel name is a long and the uid an int,
 * and both are 0 until set.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /keygen/api/v1/video/getChannelKey, /keygen/jkapi/v1/video/getChannelKey.
 * Posted on EventBus by VideoServiceConnectHelper.
 */
public class ReGetVideoTokenReq {

    public long channelName;
    public int uid;

    public void setChannelName(long channelName) {
        this.channelName = channelName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
