/*
 * Holds an avatar URL and a nickname for one chat user, stored and returned as given with no
 * checks and no default other than null.
 */
package com.alsanix.skymonkey.patient.bean;

public class ChatUserInfo {

    /**
     * avatarUrl :
     * easemobNick : 头像
     */

    public String avatarUrl;
    public String easemobNick;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEasemobNick() {
        return easemobNick;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEasemobNick(String easemobNick) {
        this.easemobNick = easemobNick;
    }
}
