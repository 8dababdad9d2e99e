// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMChatRoomChangeListener (not served): events of
// the chat rooms the user has joined (members of other devices). The local host has no other
// members, so the stand-in keeps the listeners but has no such events to report.
package com.hyphenate;

import java.util.List;

/**
 * Lacks the mute-list, admin and owner events of Hyphenate's interface.
 */
public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant);

    void onAnnouncementChanged(String chatRoomId, String announcement);

    void onWhiteListAdded(String chatRoomId, List<String> whitelist);

    void onWhiteListRemoved(String chatRoomId, List<String> whitelist);

    void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted);
}
