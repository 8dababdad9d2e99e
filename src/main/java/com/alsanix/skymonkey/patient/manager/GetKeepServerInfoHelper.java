/*
 * Asks the keep-scheduler service for a server address through a signed POST. A seconds timestamp
 * and a random nonce are signed by SecretHelper.sign and packed into a GetKeepServerInfoReq, then
 * posted with HttpUtil. The caller's KeepServerInfoCallback is wrapped for the response and
 * receives either the server address with a poll interval, or an exception.
 */
package com.alsanix.skymonkey.patient.manager;

import com.alsanix.skymonkey.patient.bean.reqbean.GetKeepServerInfoReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.callbacks.BindTokenStatus;

import java.security.SecureRandom;

public class GetKeepServerInfoHelper {

    public GetKeepServerInfoHelper() {

    }

    public static void requestServerUrl(final KeepServerInfoCallback callback) {
        // The same timestamp and nonce go into both the signature and the request bean, so they
        // must not be read twice.
        long timestamp = System.currentTimeMillis() / 1000;
        int nonce_int = Math.abs(new SecureRandom().nextInt());
        String sign = SecretHelper.sign(nonce_int, timestamp);
        GetKeepServerInfoReq tokenReq = new GetKeepServerInfoReq(timestamp, nonce_int, sign);
        HttpUtil.getInstance().postJsonSince(new BindTokenStatus() {
            @Override
            public boolean getBindTokenStatu() {
                return false;
            }
        },
                "https://api.patient-service.example/keep/jkapi/v1/keepScheduler/getServerUrl",
                tokenReq,
                new app.chat.media.KeepServerInfoCallback(callback), null);
    }

    public interface KeepServerInfoCallback {

        void onSuccess(String server_ip, int poll_interval);

        void onFailure(Exception e);
    }
}
