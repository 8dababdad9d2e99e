// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroupManager (not served). The app creates no
// IM groups (its chats are one-to-one chats and chat rooms), so the local host has none: getGroup
// answers null, as the SDK does for a group it does not know. Change listeners are kept.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EMGroup getGroup(String groupId) {
        // Every id gives null in this stub, unlike the Hyphenate SDK, which returns the group it
        // has loaded for that id.
        return null;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
