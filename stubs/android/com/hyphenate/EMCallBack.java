// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMCallBack (io.hyphenate:hyphenate-chat, which no
// registry serves): the result of an asynchronous IM call (login, logout, message send). The local
// stand-in calls it on the main thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
