/*
 * Click listener for a failed message's status icon that passes the message to the list-level
 * listener.
 */
package app.ui.chat.widget.row;

import android.view.View;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * A tap on the "not sent" icon of a message asks the list's listener to send it again.
 */
public class StatusIconClickListener implements View.OnClickListener {
    public final EaseChatRow row;

    public StatusIconClickListener(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap does nothing.
        if (row.messageListener != null) {
            row.messageListener.onResendClick(row.message);
        }
    }
}
