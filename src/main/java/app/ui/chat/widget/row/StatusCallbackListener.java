/*
 * Send callback for one row that maps success, failure and progress onto the row's UI-thread
 * update methods.
 */
package app.ui.chat.widget.row;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.EMCallBack;

/**
 * Follows the sending of a row's message: progress, then sent or failed, each shown on the row.
 */
public class StatusCallbackListener implements EMCallBack {
    public final EaseChatRow row;

    public StatusCallbackListener(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void onSuccess() {
        // Success reports progress 100 with no error text, while failure reports -1 together with
        // the error text.
        row.updateStatusOnUiThread(100, null);
    }

    @Override
    public void onError(int code, String error) {
        row.updateStatusOnUiThread(-1, error);
    }

    @Override
    public void onProgress(int progress, String status) {
        row.updateProgressOnUiThread(progress);
    }
}
