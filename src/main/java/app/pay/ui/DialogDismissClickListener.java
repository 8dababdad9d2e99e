/*
 * Click handler for a dialog button. It first closes the dialog it was built with, then continues
 * the payment on the PayWindowUi through onPayNowClicked, in that order.
 */
package app.pay.ui;

import android.app.Dialog;
import android.view.View;

/**
 * 弹出框关闭事件
 */
public class DialogDismissClickListener implements View.OnClickListener {

    public final PayWindowUi callback;
    public final Dialog dialog;

    public DialogDismissClickListener(PayWindowUi callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A failing dismiss is only logged, so onPayNowClicked below still runs.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.callback.onPayNowClicked();
    }
}
