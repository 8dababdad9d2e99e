/*
 * Runnable that stores a progress value on the row's message and, if the row has a percentage
 * view, shows it there.
 */
package app.ui.chat.widget.row;

import android.view.View;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows the upload or download progress of a row's message, in percent (on the UI thread).
 */
public class ProgressUpdateRunnable implements Runnable {
    public final EaseChatRow row;
    public final int progress;

    public ProgressUpdateRunnable(EaseChatRow row, int progress) {
        this.row = row;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The message keeps the value even when the row has no percentage view; for example, 42 is
        // stored and, if the view exists, shown as "42%".
        row.message.setProgress(progress);
        if (row.percentageView != null) {
            row.percentageView.setVisibility(View.VISIBLE);
            row.percentageView.setText(progress + "%");
        }
    }
}
