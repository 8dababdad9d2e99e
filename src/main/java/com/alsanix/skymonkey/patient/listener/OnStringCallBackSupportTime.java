/*
 * Network callback that reports elapsed milliseconds with each result: the one-argument onSuccess
 * and onError throw a RuntimeException when called, so subclasses receive results through
 * onSuccess2 and the two-argument onError.
 */
package com.alsanix.skymonkey.patient.listener;

import app.net.NetworkCallback;

public abstract class OnStringCallBackSupportTime implements NetworkCallback {
    @Deprecated
    @Override
    public void onSuccess(String json) {
        throw new RuntimeException("请使用onSuccess(String json, long time)");
    }

    @Deprecated
    @Override
    public void onError(Exception e) {
        throw new RuntimeException("请使用onError(Exception e,long time)");
    }


    public abstract void onSuccess2(String json, long timeUseMs);

    public abstract void onError(Exception e, long timeUseMs);
}
