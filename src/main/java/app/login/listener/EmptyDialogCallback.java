/*
 * Listener whose onPositive and onNegative both return without side effects. SmsLoginCallback2
 * passes it when it shows its one-button notice dialog.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * {@link com.alsanix.skymonkey.patient.utils.DialogHelp.ConfirmListener}
 */
public class EmptyDialogCallback implements DialogHelp.ConfirmListener {

    public final SmsLoginCallback2 callback;

    public EmptyDialogCallback(SmsLoginCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {
        // 什么都不做
    }

    @Override
    public void onNegative() {
        // 什么都不做
    }
}
