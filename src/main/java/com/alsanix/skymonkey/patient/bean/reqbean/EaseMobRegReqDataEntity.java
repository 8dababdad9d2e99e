/*
 * Holds a numeric uid with a nickname and password for registering a chat user. The strings
 * default to null and the uid to 0.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

/**
 * Request body posted to /emergency/api/v1/easeMob/RegisterUser.
 */
public class EaseMobRegReqDataEntity {

    public String nickName;
    public String password;
    public long uid;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
