// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.adapter.message.EMAImageMessageBody (not
// served): the picture and thumbnail paths of an adapter-level image message.
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;

public class EMAImageMessageBody extends EMAMessageBody {
    private final String localPath;
    private final String thumbnailPath;

    public EMAImageMessageBody(String localPath, String thumbnailPath) {
        this.localPath = localPath;
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public EMMessage.Type getType() {
        return EMMessage.Type.IMAGE;
    }

    @Override
    public EMMessageBody toMessageBody() {
        return new EMImageMessageBody(localPath, thumbnailPath);
    }
}
