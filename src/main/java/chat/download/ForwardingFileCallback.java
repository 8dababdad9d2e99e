/*
 * Relays the outcome of a file download to the NetworkCallback held by the DownloadUrlListener
 * that started it. Each event reads that callback and does nothing when it is null. Success
 * reports a path string rather than the File object. Progress reaches only callbacks that also
 * implement OnMessageDownCallBack.
 */
package chat.download;

import com.alsanix.easeui.controller.MessageDownloadManage;
import com.alsanix.skymonkey.patient.listener.OnMessageDownCallBack;
import com.alsanix.skymonkey.patient.manager.FileManager;

import app.net.NetworkCallback;

import okhttp3.Call;

import java.io.File;

import okhttp3.Response;

public class ForwardingFileCallback extends com.lzy.okgo.callback.FileCallback {
    public final DownloadUrlListener listener;
    public final String filePath;

    /**
     * filePath receives the source URL, not a local path, and is used only to derive the file name
     * again.
     */
    public ForwardingFileCallback(DownloadUrlListener outer, String destFileDir, String destFileName, String filePath) {
        super(destFileDir, destFileName);
        this.listener = outer;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        NetworkCallback callback = listener.listener;
        if (callback == null) {
            return;
        }
        // The path is rebuilt from the same two parts DownloadUrlListener gave the superclass. For
        // example, dir "/files" and name "a.jpg" give "/files/a.jpg".
        callback.onSuccess(FileManager.getFileDir() + "/" + MessageDownloadManage.getFileName(filePath));
    }

    @Override
    public void onError(Call call, Response response, Exception ex) {
        NetworkCallback callback = listener.listener;
        if (callback == null) {
            return;
        }
        callback.onError(ex);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        NetworkCallback callback = listener.listener;
        if (callback == null) {
            return;
        }
        // Only download callbacks report progress.
        if (callback instanceof OnMessageDownCallBack) {
            ((OnMessageDownCallBack) callback).onProgress(progress);
        }
    }
}
