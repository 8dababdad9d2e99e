/*
 * Holds a mobile number and an SMS code, plus four more strings, openid, unionid, nickname and
 * imageUrl; all are public and null until set.
 */
package com.alsanix.skymonkey.patient.bean;

public class LoginUsePhoneSmsParamBean {

    /**
     * mobile : string
     * smsCode : string
     */

    public String mobile;
    public String smsCode;
    /**
     * openid : string
     * unionid : string
     * nickname : string
     * imageUrl : string
     */

    public String openid;
    public String unionid;
    public String nickname;
    public String imageUrl;

    /**
     * Sets only the SMS code; mobile and the four other strings stay null.
     */
    public LoginUsePhoneSmsParamBean(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * Sets both mobile and SMS code; the other four strings stay null until their setters run.
     */
    public LoginUsePhoneSmsParamBean(String mobile, String smsCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}
