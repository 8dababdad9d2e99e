package app.pay.ui;

import android.view.View;

public class DialogDismissClickListenerD implements View.OnClickListener {
    public final WalletPayHelper holder;

    public DialogDismissClickListenerD(WalletPayHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Closes what getPasswordPopup returns; no other state changes on this click.
        WalletPayHelper.getPasswordPopup(holder).dismiss();
    }
}
