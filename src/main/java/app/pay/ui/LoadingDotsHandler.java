/*
 * Ticks the dot text of a LoadingDialog2 and reposts itself while that dialog is showing.
 */
package app.pay.ui;

import android.os.Handler;
import android.os.Message;

public class LoadingDotsHandler extends Handler {

    public final LoadingDialog2 dialog;

    /**
     * Number of dots shown on the last tick, from 0 to 3.
     */
    public int dotCount = 0;

    public LoadingDotsHandler(LoadingDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Cycles the trailing dots from one to three while the dialog is showing
            StringBuilder sb = new StringBuilder();
            // The wrap comes before the increment, so a count of 3 goes to 0 and then 1, which
            // shows a single '.' again.
            if (dotCount >= 3){
                dotCount = 0;
            }
            dotCount++;
            for (int i = 0; i < dotCount; i++) {
                sb.append('.');
            }
            LoadingDialog2.getPointText(dialog).setText(sb.toString());
            // Once the dialog has closed, no message is posted and the count resets, so the next
            // show() starts again from one dot.
            if (dialog.isShowing()){
                LoadingDialog2.getDotsHandler(dialog).sendEmptyMessageDelayed(1, 300);
            } else{
                dotCount = 0;
            }
        }
    }
}
