/*
 * Takes a resolved download URL and starts an OkGo GET that saves the body into the app's file
 * directory, under a name derived from the URL. The held NetworkCallback is reached later through
 * ForwardingFileCallback, which reads it back from this object.
 */
package chat.download;

import com.alsanix.easeui.controller.MessageDownloadManage;
import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;
import com.alsanix.skymonkey.patient.manager.FileManager;
import com.lzy.okgo.OkGo;

import app.net.NetworkCallback;

public final class DownloadUrlListener implements QnDownUrlHolder.UrlCallback {
    public final NetworkCallback listener;

    public DownloadUrlListener(NetworkCallback listener) {
        this.listener = listener;
    }

    // Downloads the resolved URL into the app's file directory.
    @Override
    public void onResult(Object v, String url) {
        // The URL is passed twice: once to derive the file name now, and once so the callback can
        // rebuild the same path on success.
        OkGo.get(url).execute(new ForwardingFileCallback(this, FileManager.getFileDir(), MessageDownloadManage.getFileName(url), url));
    }
}
