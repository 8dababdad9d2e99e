/*
 * Handles the continue-payment button of OrderTimeoutDialog: unregisters it from EventBus so time
 * updates stop, dismisses it, then calls onButton1Click if a listener was given.
 */
package app.order.dialog;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * 继续支付点击监听
 */
public class ContinuePayListener implements View.OnClickListener {
    public final OrderTimeoutDialog dialog;

    public ContinuePayListener(OrderTimeoutDialog orderTimeoutDialog) {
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
            OrderTimeoutDialog.getCallback(dialog).onButton1Click();
        }
    }
}
