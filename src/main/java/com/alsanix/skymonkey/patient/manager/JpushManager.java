/*
 * Binds the device's push registration id to the logged-in user on the backend, then marks the
 * user as receiving pushes. Each method returns at once when the app is in the background.
 * Otherwise it starts a thread that checks login, sleeps three seconds and posts a bean with
 * HttpUtil. When JKUser already records the binding, bindAlias goes straight to markPushReceive
 * instead of binding again.
 */
package com.alsanix.skymonkey.patient.manager;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.reqbean.JpushBindBean;
import com.alsanix.skymonkey.patient.bean.reqbean.JpushToggle;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.chat.media.JpushBindResultCallback;
import app.chat.media.JpushBindTokenStatusCallback;
import app.chat.media.JpushEnableResultCallback;
import app.chat.media.JpushEnableTokenStatusCallback;

public class JpushManager {

    /**
     * The lock covers only the call that starts the worker thread, not the network work done on
     * that thread.
     */
    public static synchronized void bindAliasNow() {
        bindAlias();
    }

    /**
     * 将极光id和用户id绑定到一起
     *
     */
    public static void bindAlias() {
        // Checked on the calling thread, so no thread is started while in the background.
        if (MyApp.stackInstance().isAppInBackground(MyApp.mContext)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                if (!JKUser.getInstance().isLoginStatus()) {
                    return;
                }
                // Read before the bound check but used only on the unbound path.
                String registrationId = JPushInterface.getRegistrationID(MyApp.mContext);
                if (JKUser.getInstance().isJpushBound()) {
                    markPushReceive();
                    return;
                }
                // With no registration id there is nothing to bind, and the thread ends without
                // retrying.
                if (TextUtils.isEmpty(registrationId)) {
                    return;
                }
                // The three-second pause happens on the worker thread, so the caller is not
                // blocked.
                SystemClock.sleep(3000);
                JpushBindBean bindBean = new JpushBindBean();
                bindBean.setTarget("patient");
                bindBean.setRegistrationId(registrationId);
                // Both callbacks receive the anonymous Thread as this, not a JpushManager.
                HttpUtil.getInstance().postJson(new JpushBindTokenStatusCallback(this),
                        "https://api.patient-service.example/push/v1/alias/bind",
                        bindBean,
                        new JpushBindResultCallback(this));
            }
        }.start();
    }


    /**
     * 通知服务器，用户标记推送
     */
    public static void markPushReceive() {
        if (MyApp.stackInstance().isAppInBackground(MyApp.mContext)) {
            return;
        }

        new Thread() {
            @Override
            public void run() {
                if (!JKUser.getInstance().isLoginStatus()) {
                    return;
                }
                // If JKUser already records the toggle, no request is sent.
                if (JKUser.getInstance().isJpushToggle()) {
                    return;
                }

                SystemClock.sleep(3000);
                JpushToggle toggleBean = new JpushToggle();
                toggleBean.setIsReceive(true);
                HttpUtil.getInstance().postJson(new JpushEnableTokenStatusCallback(this),
                        "https://api.patient-service.example/push/v1/mark",
                        toggleBean,
                        new JpushEnableResultCallback(this));
            }
        }.start();

    }
}
