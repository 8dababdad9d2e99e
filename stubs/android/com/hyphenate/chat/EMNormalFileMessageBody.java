// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMNormalFileMessageBody (not served): a file
// message's attachment and its size.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    private final long fileSize;

    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
        fileSize = file.length();
    }

    public long getFileSize() {
        return fileSize;
    }
}
