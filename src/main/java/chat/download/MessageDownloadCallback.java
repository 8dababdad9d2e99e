/*
 * Saves a download under the given directory and file name through OkGo's FileCallback, and keeps
 * the owning DownloadUrlCallback. Success triggers no further action here.
 */
package chat.download;

import com.alsanix.easeui.controller.MessageDownloadManage;

import okhttp3.Call;

import java.io.File;

import okhttp3.Response;

public class MessageDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    public final MessageDownloadManage.DownloadUrlCallback owner;

    public MessageDownloadCallback(MessageDownloadManage.DownloadUrlCallback owner, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.owner = owner;
    }

    @Override
    public void onSuccess(File file, Call call, Response response) { }
}
