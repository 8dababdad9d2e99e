// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMClient (io.hyphenate:hyphenate-chat, not
// served; its IM server can't be reached here). A local IM host: init with options, login/logout of the
// user id the app gives (any password is accepted: there is no account server), and the chat, chat-room
// and group managers, which keep conversations and rooms in memory for the logged-in user. Results are
// called back on the main thread. With auto-login (the default) the logged-in user is remembered in the
// app's preferences, as the SDK does, so isLoggedInBefore() holds after a restart.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final String PREFS = "hyphenate_standin";
    private static final String KEY_USER = "current_user";
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
        String saved = this.options.getAutoLogin() ? prefs().getString(KEY_USER, null) : null;
        setUser(saved);
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Any password is accepted in this stub and login completes at once, unlike the Hyphenate SDK,
     * which checks the user name and password against its IM server and reports a failure through
     * onError.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            if (TextUtils.isEmpty(username)) {
                code = EMError.INVALID_USER_NAME;
                error = "username is empty";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "User is already login";
            } else {
                setUser(username);
                if (context != null && options.getAutoLogin()) {
                    prefs().edit().putString(KEY_USER, username).apply();
                }
                code = EMError.EM_NO_ERROR;
                error = null;
            }
        }
        EMLog.d(TAG, "login " + username + " -> " + code);
        if (code == EMError.EM_NO_ERROR) {
            for (EMConnectionListener listener : connectionListeners) {
                runOnMain(listener::onConnected);
            }
        }
        if (callback != null) {
            runOnMain(() -> {
                if (code == EMError.EM_NO_ERROR) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, error);
                }
            });
        }
    }

    /**
     * Leaves the joined chat rooms and forgets the user; the conversations stay with that user for
     * the next login in this process. Returns EMError.EM_NO_ERROR.
     */
    public int logout(boolean unbindToken) {
        // unbindToken is ignored in this stub; the Hyphenate SDK uses it to unbind the device's
        // push token while logging out.
        synchronized (this) {
            chatRoomManager.leaveAll();
            setUser(null);
            if (context != null) {
                prefs().edit().remove(KEY_USER).apply();
            }
        }
        for (EMConnectionListener listener : connectionListeners) {
            runOnMain(() -> listener.onDisconnected(EMError.USER_NOT_LOGIN));
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            runOnMain(callback::onSuccess);
        }
    }

    /**
     * The logged-in user's name, or "" when nobody is logged in.
     */
    public String getCurrentUser() {
        String user = currentUser;
        return user != null ? user : "";
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    private void setUser(String user) {
        currentUser = user;
        chatManager.switchUser(user);
        if (context != null) {
            PathUtil.getInstance().initDirs(options.getAppKey(), user, context);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Runs the callback on the main thread: at once when already there, else posted to it.
     */
    static void runOnMain(Runnable task) {
        // The Hyphenate SDK calls its callbacks on its own worker threads, so an app must move to
        // the main thread itself; this stub instead delivers them on the main thread, or inline
        // when there is no main looper.
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
