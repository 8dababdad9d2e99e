/*
 * Reads the file message from the launching intent and takes a download key from it: the message's
 * "content" attribute, or else the file body's remote URL. It hands that key to
 * MessageDownloadManage with a static callback that holds this activity. The callback and the
 * activity share the progressBar field, so onCreate must assign it before the download starts. On
 * success the callback opens the local file and finishes the activity; on error, or when no key is
 * found, onDownloadFailed shows a toast and finishes.
 */
package com.alsanix.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alsanix.easeui.controller.MessageDownloadManage;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.listener.OnMessageDownCallBack;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.FileUtils;

import java.io.File;

/**
 * Downloads the file of a file message (extra "msg") that is not on the device yet, showing the
 * progress, then opens it; closes when done or when the download fails.
 */
public class EaseShowNormalFileActivity extends Activity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_normal_file);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setMax(100);
        EMMessage message = getIntent().getParcelableExtra("msg");
        // The key is null when there is no message, or when the attribute is absent and the body
        // is not a file body. For example, a text message without "content" gives null, and the
        // screen closes at once.
        String key = message == null ? null : message.getStringAttribute("content",
                message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getRemoteUrl() : null);
        if (key == null) {
            onDownloadFailed();
            return;
        }
        MessageDownloadManage.downloadMessage(key, new FileDownloadCallback(this));
    }

    public void onDownloadFailed() {
        Toast.makeText(this, "文件下载失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    public static class FileDownloadCallback extends OnMessageDownCallBack {
        public final EaseShowNormalFileActivity activity;

        public FileDownloadCallback(EaseShowNormalFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgress(float progress) {
            // Scales progress by 100 to match the maximum set in onCreate. For example, 0.375
            // becomes 37, because the int cast truncates.
            activity.progressBar.setProgress((int) (progress * 100));
        }

        @Override
        public void onSuccess(String localPath) {
            FileUtils.openFile(new File(localPath), activity);
            activity.finish();
        }

        @Override
        public void onError(Exception e) {
            activity.onDownloadFailed();
        }
    }
}
