/*
 * Animates a loading dialog's message as one, two or three dots, redrawn every 300 ms while the
 * dialog shows. Each message with what 1 draws one frame and queues the next on the dialog's
 * handler.
 */
package app.pay.ui;

import android.os.Handler;
import android.os.Message;

public class LoadingDotsHandler2 extends Handler {
    public final LoadingDialog loadingDialog;
    public int dotCount = 0;

    public LoadingDotsHandler2(LoadingDialog LoadingDialog) {
        this.loadingDialog = LoadingDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            StringBuilder builder = new StringBuilder();
            // The count wraps before it is incremented, so successive frames show 1, 2, 3, 1 dots.
            if (this.dotCount >= 3) {
                this.dotCount = 0;
            }
            this.dotCount++;
            for (int i = 0; i < this.dotCount; i++) {
                builder.append('.');
            }
            LoadingDialog.getMessageView(this.loadingDialog).setText(builder.toString());
            if (this.loadingDialog.isShowing()) {
                LoadingDialog.getHandler(this.loadingDialog).sendEmptyMessageDelayed(1, 300);
            } else {
                // Once the dialog is hidden no new frame is queued, and the reset makes the next
                // run start at one dot.
                this.dotCount = 0;
            }
        }
    }
}
