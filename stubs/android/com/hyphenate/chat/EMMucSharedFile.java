// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMMucSharedFile (not served): a file shared in
// a group (named by EMGroupChangeListener.onSharedFileAdded).
package com.hyphenate.chat;

public class EMMucSharedFile {
    private final String fileId;
    private final String fileName;

    public EMMucSharedFile(String fileId, String fileName) {
        this.fileId = fileId;
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
