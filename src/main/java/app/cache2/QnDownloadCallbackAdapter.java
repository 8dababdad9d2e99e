/*
 * Adapts the download SDK's URL callback to the holder's callback, passing the first argument
 * through unchanged and swapping an empty or null URL string for a fixed text.
 */
package app.cache2;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;

import external.sdk.download.callback.DownloadUrlCallback;

public final class QnDownloadCallbackAdapter implements DownloadUrlCallback {
    public final QnDownUrlHolder.UrlCallback callback;

    public QnDownloadCallbackAdapter(QnDownUrlHolder.UrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object a2, String aString) {
        // an empty result is passed on as the text "null"
        if (TextUtils.isEmpty(aString)) {
            aString = "null";
        }
        // The holder's callback therefore never receives an empty string.
        callback.onResult(a2, aString);
    }
}
