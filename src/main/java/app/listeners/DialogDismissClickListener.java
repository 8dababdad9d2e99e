package app.listeners;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final PaymentVerifyWindow owner;
    public final Dialog dialog;

    public DialogDismissClickListener(PaymentVerifyWindow owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before onPayNowClicked runs, so the owner continues with it already
        // gone.
        dialog.dismiss();
        owner.onPayNowClicked();
    }
}
