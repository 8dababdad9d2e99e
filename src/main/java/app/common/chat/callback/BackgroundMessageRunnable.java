/*
 * Pairs a message with its chat fragment in a runnable that appends the message to the fragment's
 * message list. The work is the same as AddMessageRunnable's.
 */
package app.common.chat.callback;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.hyphenate.chat.EMMessage;

/**
 * Adds a message received while the chat runs hidden (e.g. behind a video consultation) to its list,
 * so it is there when the chat is shown (on the UI thread).
 */
public class BackgroundMessageRunnable implements Runnable {
    public final EaseChatFragment fragment;
    public final EMMessage message;

    public BackgroundMessageRunnable(EaseChatFragment fragment, EMMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.messageList.addMessage(message);
    }
}
