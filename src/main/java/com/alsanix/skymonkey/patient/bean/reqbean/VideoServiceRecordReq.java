/*
 * Holds the channel name of a recording request and its rType, set through two setters. Neither
 * value is checked, so an unset channel stays null and rType stays 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /record/api/v1/record/startRecord, /record/api/v1/record/stopRecord,
 * /record/jkapi/v1/record/startRecord, /record/jkapi/v1/record/stopRecord. Posted on EventBus by
 * VideoServiceConnectHelper.
 */
public class VideoServiceRecordReq {

    public String channelName;
    public int rType;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }
}
