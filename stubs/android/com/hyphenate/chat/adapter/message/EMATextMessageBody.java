// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.adapter.message.EMATextMessageBody (not
// served): the text of an adapter-level message.
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;

public class EMATextMessageBody extends EMAMessageBody {
    private final String text;

    public EMATextMessageBody(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    @Override
    public EMMessage.Type getType() {
        return EMMessage.Type.TXT;
    }

    @Override
    public EMMessageBody toMessageBody() {
        return new EMTextMessageBody(text);
    }
}
