/*
 * Listener for the dialog that WeChatLoginBindCallback shows on error code 410002; both button
 * handlers are empty and trigger nothing here.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WeChatBindTooFastDialogListener implements DialogHelp.ConfirmListener {

    public final WeChatLoginBindCallback callback;

    public WeChatBindTooFastDialogListener(WeChatLoginBindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {

    }

}
