/*
 * Fetches the files behind chat messages in two steps: QnDownUrlHolder turns the message's storage
 * key into a download address, then OkGo downloads that address into the app file folder. download
 * serves incoming messages and skips keys already on disk; downloadMessage lets a caller fetch any
 * key and get a callback; getFileName gives both the local name.
 */
package com.alsanix.easeui.controller;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;
import com.alsanix.skymonkey.patient.manager.FileManager;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;

import java.io.File;

import app.net.NetworkCallback;
import chat.download.DownloadUrlListener;
import chat.download.MessageDownloadCallback;

/**
 * Downloads the files of chat messages (voice, images), which the server keeps by key in cloud storage:
 * the key's download address is asked for (QnDownUrlHolder), then the file is fetched into the app's
 * file folder under the key's file name.
 */
public class MessageDownloadManage {
    /**
     * Fetches the file of a message (its "content" key) unless it is already in the file folder.
     */
    public static void download(EMMessage message) {
        String key = message.getStringAttribute("content", null);
        // A file already on disk under the key's name counts as downloaded, so no request is made.
        if (TextUtils.isEmpty(key) || new File(FileManager.getFileDir(), getFileName(key)).exists()) {
            return;
        }
        // The message goes along as the request's tag and comes back to
        // DownloadUrlCallback.onResult.
        QnDownUrlHolder.requestUrl(key, message, new DownloadUrlCallback());
    }

    /**
     * Fetches the file of a key; the callback gets its local path.
     */
    public static void downloadMessage(String key, NetworkCallback callback) {
        // The key is passed both as key and as tag.
        QnDownUrlHolder.requestUrl(key, key, new DownloadUrlListener(callback));
    }

    /**
     * The file name of a key or address: its last path part, without a query.
     */
    public static String getFileName(String url) {
        // Example: "a/b/c.amr?e=1" gives "c.amr"; a string with no slash is kept whole; a trailing
        // slash gives ""; null gives "".
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Once the download address of a message's file is known, fetches the file.
     */
    public static class DownloadUrlCallback implements QnDownUrlHolder.UrlCallback<EMMessage> {
        @Override
        public void onResult(EMMessage message, String url) {
            // The local name comes from the resolved address rather than the key, so the skip
            // check in download matches only when both end in the same name.
            OkGo.get(url).execute(new MessageDownloadCallback(this, FileManager.getFileDir(), getFileName(url)));
        }
    }
}
