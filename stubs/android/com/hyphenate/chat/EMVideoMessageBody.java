// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMVideoMessageBody (not served): a video
// message's file, thumbnail, length in seconds and size.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;
    private final long videoFileLength;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long fileLength) {
        super(videoFilePath);
        this.localThumb = thumbPath;
        this.duration = duration;
        this.videoFileLength = fileLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }
}
