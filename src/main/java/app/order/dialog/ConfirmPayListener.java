/*
 * Handles the OK button of OrderTimeoutDialog: stops its time updates by unregistering it from
 * EventBus, dismisses it, then calls onButton2Click if a listener was given.
 */
package app.order.dialog;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * 确定按钮点击监听
 */
public class ConfirmPayListener implements View.OnClickListener {
    public final OrderTimeoutDialog dialog;

    public ConfirmPayListener(OrderTimeoutDialog orderTimeoutDialog) {
        this.dialog = orderTimeoutDialog;
    }

    @Override
    public void onClick(View v) {
        // The try means a failure while unregistering or dismissing still lets the callback run.
        try {
            EventBus.getDefault().unregister(dialog);
            OrderTimeoutDialog.getDialog(dialog).dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (OrderTimeoutDialog.getCallback(dialog) != null) {
            OrderTimeoutDialog.getCallback(dialog).onButton2Click();
        }
    }
}
