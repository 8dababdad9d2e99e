/*
 * Long-click listener for a chat row's bubble that lets the list-level listener decide the result.
 */
package app.ui.chat.widget.row;

import android.view.View;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * A long press on a message bubble goes to the list's listener, which says whether it used it.
 */
public class BubbleLongClickListener implements View.OnLongClickListener {
    public final EaseChatRow row;

    public BubbleLongClickListener(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no listener the long press is reported as not consumed, so the view's default
        // handling continues.
        return row.messageListener != null && row.messageListener.onBubbleLongClick(row.message);
    }
}
