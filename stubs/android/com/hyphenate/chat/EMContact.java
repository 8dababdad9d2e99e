// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMContact (not served): an IM user and the
// nickname shown for it (the user name when none is set).
package com.hyphenate.chat;

public class EMContact {
    protected String username;
    protected String nickname;

    public EMContact(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname == null || nickname.isEmpty() ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
