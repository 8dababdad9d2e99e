/*
 * Converts the cached user entry for an IM name into a new EaseUser, copying name into nickname
 * and image into avatar. Each call builds a fresh object; nothing is stored here.
 */
package com.alsanix.easeui.utils;

import com.alsanix.easeui.domain.EaseUser;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;

/**
 * Looks up chat users in the app's cache of chat members (filled from the chat history the server
 * sends).
 */
public class EaseUserUtils {
    /**
     * The user with that IM name, with its nickname and avatar; null when the cache does not know it.
     */
    public static EaseUser getContact(String username) {
        SimpleUser simpleUser = JkUsersCacheHelper.getInstance().getUser(username);
        if (simpleUser == null) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        user.setNickname(simpleUser.name);
        user.setAvatar(simpleUser.image);
        return user;
    }
}
