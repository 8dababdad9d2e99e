/*
 * Singleton tracking @ mentions in both directions: toAtUserList collects users picked while
 * typing, and extractAtUsers keeps those whose mention is still in the text. atMeGroupList
 * collects group ids whose incoming messages name the current user or everyone. All methods that
 * touch either collection are synchronized on the instance, so typing and message delivery can use
 * them from different threads.
 */
package com.alsanix.easeui.model;

import android.text.TextUtils;

import com.alsanix.easeui.utils.EaseUserUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The @ mentions of group chats: the users mentioned in the text being typed (kept until sent or
 * cleared), and the groups where a received message mentioned this user (attribute "em_at_list": the
 * mentioned user names, comma separated, or "ALL").
 */
public class EaseAtMessageHelper {
    public static final String AT_LIST_KEY = "em_at_list";
    public static final String AT_ALL_VALUE = "ALL";
    /**
     * Text typed into a message to mention every member.
     */
    public static final String AT_ALL_TEXT = "@所有人";
    public static EaseAtMessageHelper instance;

    /**
     * Insertion order kept; addAtUser prevents duplicates.
     */
    public final List<String> toAtUserList = new ArrayList<>();
    /**
     * Group ids, as given by the message's receiver.
     */
    public final Set<String> atMeGroupList = new HashSet<>();

    public static synchronized EaseAtMessageHelper getInstance() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    public synchronized void addAtUser(String username) {
        // Adding the same user twice still keeps one entry, so one removeAtUser clears it.
        if (!toAtUserList.contains(username)) {
            toAtUserList.add(username);
        }
    }

    public synchronized void removeAtUser(String username) {
        toAtUserList.remove(username);
    }

    /**
     * Forgets the pending mentions and the groups with unread mentions.
     */
    public synchronized void clearAll() {
        toAtUserList.clear();
        atMeGroupList.clear();
    }

    /**
     * Whether the text mentions one of the users added with addAtUser.
     */
    public synchronized boolean isAtMessage(String content) {
        // False for empty or null text, since extraction returns an empty list then.
        return !extractAtUsers(content).isEmpty();
    }

    /**
     * Not synchronized because it reads no shared state.
     */
    public boolean isAtAll(String content) {
        return content != null && content.contains(AT_ALL_TEXT);
    }

    /**
     * The added users whose "@name" is still in the text.
     */
    public synchronized List<String> extractAtUsers(String content) {
        List<String> users = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return users;
        }
        for (String username : toAtUserList) {
            EMContact contact = EaseUserUtils.getContact(username);
            // Falls back to the user name when no contact is known.
            String nick = contact != null ? contact.getNickname() : username;
            // A plain substring test on either form: with user "u1" nicknamed "Ann", both "hi
            // @Ann" and "hi @u1" keep "u1".
            if (content.contains("@" + nick) || content.contains("@" + username)) {
                users.add(username);
            }
        }
        return users;
    }

    public String joinAtUsers(List<String> usernames) {
        // Builds the em_at_list format: ["u1","u2"] gives "u1,u2".
        return TextUtils.join(",", usernames);
    }

    /**
     * Notes the groups whose received messages mention this user (or everyone).
     */
    public synchronized void handleReceivedMessages(List<EMMessage> messages) {
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : messages) {
            // Single and room chats are skipped even when they carry the attribute.
            if (message.getChatType() != EMMessage.ChatType.GroupChat) {
                continue;
            }
            String atList = message.getStringAttribute(AT_LIST_KEY, null);
            if (atList == null) {
                continue;
            }
            // "ALL" marks the group without checking names.
            if (AT_ALL_VALUE.equals(atList)) {
                atMeGroupList.add(message.getTo());
                continue;
            }
            // The names must equal the current user exactly; split does not trim, so "u1, u2"
            // yields " u2", which never matches "u2".
            for (String user : atList.split(",")) {
                if (user.equals(me)) {
                    atMeGroupList.add(message.getTo());
                    break;
                }
            }
        }
    }
}
