/*
 * Continue-button handler for VideoReserveDialog: unregisters that dialog from EventBus and
 * dismisses its AlertDialog inside a try, so a failure there still reaches the next step, then
 * calls onButton1Click on its listener if one is set.
 */
package app.order.dialog;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

public class OrderPayContinueListener implements View.OnClickListener {
    public final VideoReserveDialog dialog;

    public OrderPayContinueListener(VideoReserveDialog orderTimeoutDialog) {
        this.dialog = orderTimeoutDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            EventBus.getDefault().unregister(dialog);
            VideoReserveDialog.getDialog(dialog).dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (VideoReserveDialog.getCallback(dialog) != null) {
            VideoReserveDialog.getCallback(dialog).onButton1Click();
        }
    }
}
