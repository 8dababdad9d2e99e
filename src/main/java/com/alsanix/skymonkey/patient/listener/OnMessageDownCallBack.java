/*
 * Declares a network callback that also reports download progress as a float.
 */
package com.alsanix.skymonkey.patient.listener;

import app.net.NetworkCallback;

public abstract class OnMessageDownCallBack implements NetworkCallback {
    /**
     * 下载进度
     */
    public abstract void onProgress(float progress);
}
