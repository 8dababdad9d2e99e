package chat.download;

import com.alsanix.easeui.controller.MessageDownloadManage$1;

import http.HttpCall;

import java.io.File;

import okhttp3.Response;

/**
 * The finished file is not acted on here. The download only writes to destFileDir/destFileName.
 */
public class MessageDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    public final MessageDownloadManage$1 owner;

    public MessageDownloadCallback(MessageDownloadManage$1 owner, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.owner = owner;
    }

    @Override
    public void f(File file, HttpCall call, Response response) { }
}
