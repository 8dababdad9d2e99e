// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.adapter.message.EMAVoiceMessageBody (not
// served): the recording path and length (seconds) of an adapter-level voice message.
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

public class EMAVoiceMessageBody extends EMAMessageBody {
    private final String localPath;
    private final int length;

    public EMAVoiceMessageBody(String localPath, int length) {
        this.localPath = localPath;
        this.length = length;
    }

    @Override
    public EMMessage.Type getType() {
        return EMMessage.Type.VOICE;
    }

    @Override
    public EMMessageBody toMessageBody() {
        return new EMVoiceMessageBody(localPath, length);
    }
}
