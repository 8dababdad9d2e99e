/*
 * Adapter for the IM client's group events in which every callback, including shared files, mute
 * and whitelist changes, has an empty body. A subclass overrides only the events it needs and
 * inherits no-ops for the rest, so group listeners stay small.
 */
package com.alsanix.easeui.ui;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMMucSharedFile;

import java.util.List;

/**
 * Group events with nothing done for any of them; subclasses handle those they need.
 */
public class EaseGroupListener implements EMGroupChangeListener {
    /**
     * Called when this user is removed from a group; nothing is done here.
     */
    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
    }

    @Override
    public void onMemberExited(String groupId, String member) {
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> whitelist) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
    }

    /**
     * Shared file events carry the file object when added but only its id when deleted.
     */
    @Override
    public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
    }

    @Override
    public void onSharedFileDeleted(String groupId, String fileId) {
    }
}
