/*
 * Confirm-dialog callback whose positive and negative choices both do nothing; it only keeps the
 * pay callback passed to its constructor.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback6 implements DialogHelp.ConfirmListener {

    public final BuyVipWechatPayCallback owner;

    public EmptyDialogCallback6(BuyVipWechatPayCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
