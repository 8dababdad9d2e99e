// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMGroupChangeListener (not served): events of
// the groups the user belongs to. The local host has no groups, so no such events occur.
package com.hyphenate;

import com.hyphenate.chat.EMMucSharedFile;

import java.util.List;

/**
 * Lacks Hyphenate's invitation, join-request, mute-list, admin and owner events.
 */
public interface EMGroupChangeListener {
    void onUserRemoved(String groupId, String groupName);

    void onGroupDestroyed(String groupId, String groupName);

    void onMemberJoined(String groupId, String member);

    void onMemberExited(String groupId, String member);

    void onAnnouncementChanged(String groupId, String announcement);

    void onWhiteListAdded(String groupId, List<String> whitelist);

    void onWhiteListRemoved(String groupId, List<String> whitelist);

    void onAllMemberMuteStateChanged(String groupId, boolean isMuted);

    void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile);

    void onSharedFileDeleted(String groupId, String fileId);
}
