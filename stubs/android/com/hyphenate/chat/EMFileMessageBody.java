// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMFileMessageBody (not served): the attachment
// of a file, image, voice or video message: its local path, name, remote URL and download state. A body
// made from a file on the device counts as downloaded; one without a local file as pending (the local
// host has no attachment server to fetch it from).
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private String localUrl;
    private String fileName;
    private String remoteUrl;
    private EMDownloadStatus downloadStatus;

    protected EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
        this.fileName = localUrl == null ? "" : new File(localUrl).getName();
        this.downloadStatus = localUrl != null && new File(localUrl).exists()
                ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.PENDING;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + localUrl;
    }
}
