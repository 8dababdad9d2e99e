/*
 * Runnable that asks the row to refresh its adapter, so that it can be posted to the UI thread.
 */
package app.ui.chat.widget.row;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * Redraws the message list of a row (on the UI thread).
 */
public class RefreshRunnable implements Runnable {
    public final EaseChatRow row;

    public RefreshRunnable(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void run() {
        row.refreshAdapter();
    }
}
