/*
 * Runnable that records a progress value on the row's message and then refreshes the row's
 * adapter.
 */
package app.ui.chat.widget.row;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * The send status of a row's message changed (sent, failed, progress): the list is redrawn so the row
 * shows it (on the UI thread).
 */
public class StatusUpdateRunnable implements Runnable {
    public final EaseChatRow row;
    public final int progress;

    public StatusUpdateRunnable(EaseChatRow row, int progress) {
        this.row = row;
        this.progress = progress;
    }

    @Override
    public void run() {
        // A negative value, such as -1, leaves the message's stored progress as it was; 0 and
        // above are written before the redraw.
        if (progress >= 0) {
            row.message.setProgress(progress);
        }
        row.refreshAdapter();
    }
}
