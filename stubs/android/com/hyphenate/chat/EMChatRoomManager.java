// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMChatRoomManager (not served): chat rooms of
// the local host. joinChatRoom makes the logged-in user a member (the room is made on first join, the
// app's own server having created it) and answers with the room; without a login it answers
// EMError.USER_NOT_LOGIN (201), which the app handles by logging in again. Logout leaves all rooms.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final Set<String> joined = new LinkedHashSet<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        final int code;
        final EMChatRoom room;
        synchronized (this) {
            if (!client.isLoggedInBefore()) {
                code = EMError.USER_NOT_LOGIN;
                room = null;
            } else if (TextUtils.isEmpty(roomId)) {
                code = EMError.CHATROOM_INVALID_ID;
                room = null;
            } else {
                code = EMError.EM_NO_ERROR;
                room = roomOf(roomId);
                room.addMember(client.getCurrentUser());
                joined.add(roomId);
            }
        }
        if (callback == null) {
            return;
        }
        // The callback is posted through EMClient.runOnMain here, whereas Hyphenate's SDK calls it
        // on a background thread of its own.
        EMClient.runOnMain(() -> {
            if (code == EMError.EM_NO_ERROR) {
                callback.onSuccess(room);
            } else if (code == EMError.USER_NOT_LOGIN) {
                callback.onError(code, "User is not logged in");
            } else {
                callback.onError(code, "invalid chat room id");
            }
        });
    }

    public synchronized void leaveChatRoom(String roomId) {
        if (joined.remove(roomId)) {
            roomOf(roomId).removeMember(client.getCurrentUser());
        }
    }

    synchronized void leaveAll() {
        for (String roomId : joined) {
            roomOf(roomId).removeMember(client.getCurrentUser());
        }
        joined.clear();
    }

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    private EMChatRoom roomOf(String roomId) {
        EMChatRoom room = rooms.get(roomId);
        if (room == null) {
            room = new EMChatRoom(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }
}
