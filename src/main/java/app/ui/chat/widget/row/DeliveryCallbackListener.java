/*
 * Attachment download callback for one row: progress updates the row's percentage, and success and
 * error both end with the list being redrawn through the row.
 */
package app.ui.chat.widget.row;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.EMCallBack;

/**
 * Follows the download of a received message's attachment: progress, then the row is redrawn.
 */
public class DeliveryCallbackListener implements EMCallBack {
    public final EaseChatRow row;

    public DeliveryCallbackListener(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void onSuccess() {
        row.refreshOnUiThread();
    }

    @Override
    public void onError(int code, String error) {
        // A failed download is redrawn the same way as a finished one; the error code and text are
        // not shown by this callback.
        row.refreshOnUiThread();
    }

    @Override
    public void onProgress(int progress, String status) {
        row.updateProgressOnUiThread(progress);
    }
}
