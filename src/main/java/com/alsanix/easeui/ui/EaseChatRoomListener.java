/*
 * Adapter for the IM client's chat room events in which every callback has an empty body, so a
 * subclass overrides only the events it needs and stays compatible with this interface.
 */
package com.alsanix.easeui.ui;

import com.hyphenate.EMChatRoomChangeListener;

import java.util.List;

/**
 * Chat room events with nothing done for any of them; subclasses handle those they need.
 */
public class EaseChatRoomListener implements EMChatRoomChangeListener {
    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
    }

    /**
     * The removal reason is passed through as an int and not read here.
     */
    @Override
    public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
    }

    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {
    }

    @Override
    public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
    }
}
