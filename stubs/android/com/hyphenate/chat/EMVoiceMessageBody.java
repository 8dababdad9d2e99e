// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMVoiceMessageBody (not served): a voice
// message's recording and its length in seconds.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int duration) {
        this(voiceFile.getAbsolutePath(), duration);
    }

    public EMVoiceMessageBody(String localUrl, int duration) {
        super(localUrl);
        this.length = duration;
    }

    public int getLength() {
        return length;
    }
}
