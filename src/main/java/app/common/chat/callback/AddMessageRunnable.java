/*
 * Pairs one received message with its chat fragment so that, when run, the message is appended to
 * the fragment's message list.
 */
package app.common.chat.callback;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.hyphenate.chat.EMMessage;

/**
 * Shows a message received for the open chat (on the UI thread).
 */
public class AddMessageRunnable implements Runnable {
    public final EaseChatFragment fragment;
    public final EMMessage message;

    public AddMessageRunnable(EaseChatFragment fragment, EMMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.messageList.addMessage(message);
    }
}
