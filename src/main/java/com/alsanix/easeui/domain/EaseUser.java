/*
 * IM contact with an avatar added; the user name and nickname come from EMContact.
 */
package com.alsanix.easeui.domain;

import com.hyphenate.chat.EMContact;

/**
 * A chat contact as the EaseUI lists show it: the IM user, its nickname and avatar.
 */
public class EaseUser extends EMContact {
    /**
     * The constructor does not set it, so it is null until setAvatar.
     */
    public String avatar;

    public EaseUser(String username) {
        super(username);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
