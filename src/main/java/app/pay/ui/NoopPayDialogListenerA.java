/*
 * Dialog confirm listener whose two callbacks are both empty. The RechargePopupWindow it stores is
 * not read by either callback.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoopPayDialogListenerA implements DialogHelp.ConfirmListener {
    public final RechargePopupWindow host;

    public NoopPayDialogListenerA(RechargePopupWindow host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
