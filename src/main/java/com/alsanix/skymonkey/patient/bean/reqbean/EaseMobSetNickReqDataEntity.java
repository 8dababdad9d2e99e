/*
 * Pairs a numeric uid with the nickname to set for it. The nickname stays null until setNickName
 * is called.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /api/v1/emergencyHelp/publishMessage.
 */
public class EaseMobSetNickReqDataEntity {

    public String nickName;
    public long uid;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
