// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.adapter.message.EMAMessageBody (not served):
// the adapter-level body from which an EMMessage is built (new EMMessage(EMAMessage)).
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;

public abstract class EMAMessageBody {
    public abstract EMMessage.Type getType();

    /**
     * The message-level body with the same content.
     */
    public abstract EMMessageBody toMessageBody();
}
