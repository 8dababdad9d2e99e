/*
 * Click listener that a chat row attaches to its bubble, pairing a notice to the list-level
 * listener with the row's own content action.
 */
package app.ui.chat.widget.row;

import android.view.View;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * A tap on a message bubble: the list's listener hears of it, then the row opens its content.
 */
public class BubbleClickListener implements View.OnClickListener {
    public final EaseChatRow row;

    public BubbleClickListener(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        if (row.messageListener != null) {
            row.messageListener.onBubbleClick(v, row.message);
        }
        // onContentClick runs whether or not a listener is set, and always after that listener has
        // been told.
        row.onContentClick();
    }
}
