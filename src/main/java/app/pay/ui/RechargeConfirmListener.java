/*
 * Confirm listener that keeps a reference to a RechargePopupWindow; both button handlers are
 * empty, so neither choice acts further.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class RechargeConfirmListener implements DialogHelp.ConfirmListener {
    public final RechargePopupWindow router;

    public RechargeConfirmListener(RechargePopupWindow popupWindow) {
        router = popupWindow;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
