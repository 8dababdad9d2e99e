/*
 * Coordinates IM login through one shared instance. Callers queue EMCallBack objects, and login
 * then either answers at once, starts one SDK login, or marks a re-login when a different user is
 * requested mid-flight. LoginResultCallback feeds the SDK result into onLoginResult, which records
 * it in JKUser and delivers it to every queued callback. Within this class, loggingIn,
 * loggingInUser and loginPending change only under the instance lock.
 */
package com.alsanix.skymonkey.patient.ease;

import android.content.Context;
import android.text.TextUtils;

import com.alsanix.easeui.controller.EaseUI;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import java.util.ArrayList;
import java.util.List;

import app.ease.EaseSettingsModel;

/**
 * The patient's IM session. The IM user is the patient's user id (set with setCurrentUserId, login(int)
 * or bindUser, else the logged-in user's id); login logs it in to the IM client unless it already is,
 * and every callback waiting for that login gets the result.
 */
public class EaseHelper {
    public static final String TAG = "EaseHelper";
    public static EaseHelper instance;

    /**
     * Zero or below means unset; imUserName then falls back to the logged-in user's id.
     */
    public int currentUserId;
    /**
     * True from the SDK login call until its result reaches onLoginResult; meanwhile login only
     * queues callbacks.
     */
    public boolean loggingIn;
    /**
     * Callbacks waiting for the next delivered result; onLoginResult empties the list, so each
     * callback gets exactly one answer.
     */
    public final List<EMCallBack> loginCallbacks = new ArrayList<>();
    /**
     * User name of the login in flight, compared with the next requested name.
     */
    private String loggingInUser;
    /**
     * Set when a different user is requested mid-flight; the next result is then discarded and
     * login runs again.
     */
    private boolean loginPending;

    public static synchronized EaseHelper getInstance() {
        if (instance == null) {
            instance = new EaseHelper();
        }
        return instance;
    }

    /**
     * Starts the IM client and the chat UI (the application calls it once); a user logged in before
     * stays logged in.
     */
    public void init(Context context) {
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EaseUI.getInstance().init(context, options);
    }

    public void setCurrentUserId(int userId) {
        currentUserId = userId;
    }

    /**
     * Logs in the IM user of this patient.
     */
    public void login(int userId) {
        // Setting the id first makes imUserName return it; for example, 42 gives the IM user "42".
        setCurrentUserId(userId);
        login((EMCallBack) null);
    }

    /**
     * Binds the IM user to the patient just registered: logs it in.
     */
    public void bindUser(int userId) {
        login(userId);
    }

    /**
     * Logs the current patient's IM user in; the callback (may be null) gets the result, at once when
     * that user is already logged in.
     */
    public synchronized void login(EMCallBack callback) {
        if (callback != null) {
            loginCallbacks.add(callback);
        }
        String user = imUserName();
        EMClient client = EMClient.getInstance();
        // Already logged in as this user: everyone queued gets success now, without an SDK call.
        if (client.isLoggedInBefore() && client.getCurrentUser().equals(user)) {
            onLoginResult(0, null);
            return;
        }
        if (loggingIn) {
            // The latest request decides. With a login for "12" in flight, a request for "34" sets
            // pending; a later request for "12" clears it again.
            loginPending = !user.equals(loggingInUser);
            return;
        }
        if (client.isLoggedInBefore()) {
            // Logged in as another user: that session is ended before the new login starts.
            client.logout(false);
        }
        // Marked before the SDK call, so any login arriving meanwhile sees the flight and only
        // queues its callback.
        loggingIn = true;
        loggingInUser = user;
        Logger.logInfo(TAG, "IM login " + user);
        client.login(user, JKUser.getInstance().getEasemobPassword(), new LoginResultCallback(this));
    }

    /**
     * Waits for the IM login (starting it when needed): the callback gets its result.
     */
    public void addCallback(EMCallBack callback) {
        login(callback);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public synchronized void logout() {
        EMClient.getInstance().logout(true);
        // Reset to 0, so the next imUserName falls back to the JKUser id.
        currentUserId = 0;
    }

    public EaseSettingsModel getSettingsModel() {
        return EaseUI.getInstance().getSettings();
    }

    /**
     * The IM user name: the patient's user id.
     */
    public String imUserName() {
        if (currentUserId > 0) {
            return String.valueOf(currentUserId);
        }
        String userId = JKUser.getInstance().getUserId();
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    /**
     * Hands a login result (code 0: logged in) to the callbacks waiting for it.
     */
    public void onLoginResult(int code, String error) {
        List<EMCallBack> callbacks;
        synchronized (this) {
            loggingIn = false;
            // With a re-login pending, this result is dropped. Callbacks stay queued, and the
            // status is not recorded until the new login answers.
            if (loginPending) {
                loginPending = false;
                login((EMCallBack) null);
                return;
            }
            // Copied and cleared under the lock, so callbacks queued during delivery wait for the
            // next result.
            callbacks = new ArrayList<>(loginCallbacks);
            loginCallbacks.clear();
        }
        // Recorded before the callbacks run, so they already see the new status.
        JKUser.getInstance().setEasemobLoginStatus(code == 0);
        for (EMCallBack callback : callbacks) {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, error);
            }
        }
    }

    /**
     * Passed to the SDK login. Success becomes code 0, and errors are logged before being handed
     * on.
     */
    public static class LoginResultCallback implements EMCallBack {
        public final EaseHelper helper;

        public LoginResultCallback(EaseHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onSuccess() {
            helper.onLoginResult(0, null);
        }

        @Override
        public void onError(int code, String error) {
            Logger.logInfo(TAG, "IM login failed: " + code + " " + error);
            helper.onLoginResult(code, error);
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
}
