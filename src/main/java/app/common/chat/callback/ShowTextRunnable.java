/*
 * Holds a text and a chat fragment; when run, it shows the text as a short toast in the fragment's
 * activity.
 */
package app.common.chat.callback;

import android.widget.Toast;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * Shows a short text over the chat (on the UI thread).
 */
public class ShowTextRunnable implements Runnable {
    public final EaseChatFragment fragment;
    public final String text;

    public ShowTextRunnable(EaseChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        // The fragment may be detached by the time this runs. Then there is no activity for the
        // toast, and the text is dropped.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
