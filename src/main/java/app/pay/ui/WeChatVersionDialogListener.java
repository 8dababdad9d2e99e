/*
 * Listener for the dialog WeChatPayHelper shows when WeChat is too old to pay; both button
 * handlers are empty, so neither acts further.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WeChatVersionDialogListener implements DialogHelp.ConfirmListener {
    public final WeChatPayHelper payHelper;

    public WeChatVersionDialogListener(WeChatPayHelper vd) {
        payHelper = vd;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
