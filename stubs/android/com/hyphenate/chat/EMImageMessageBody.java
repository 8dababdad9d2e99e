// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMImageMessageBody (not served): an image
// message's picture and its thumbnail (path and download state).
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailLocalPath = "";
    private EMDownloadStatus thumbnailDownloadStatus;
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        super(imageFile.getAbsolutePath());
        thumbnailDownloadStatus = downloadStatus();
    }

    /**
     * A received image known by its paths, which may still be empty (not downloaded).
     */
    public EMImageMessageBody(String localUrl, String thumbnailLocalPath) {
        super(localUrl);
        this.thumbnailLocalPath = thumbnailLocalPath == null ? "" : thumbnailLocalPath;
        thumbnailDownloadStatus = new File(this.thumbnailLocalPath).exists()
                ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.PENDING;
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    public void setThumbnailDownloadStatus(EMDownloadStatus status) {
        this.thumbnailDownloadStatus = status;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }
}
