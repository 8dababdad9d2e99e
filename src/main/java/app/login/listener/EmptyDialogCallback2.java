/*
 * Confirm-dialog listener whose positive and negative handlers are both empty, so neither button
 * runs any code from here.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback2 implements DialogHelp.ConfirmListener {
    public final SmsCodeVerifyCallback smsCodeCallback;

    public EmptyDialogCallback2(SmsCodeVerifyCallback smsCodeCallback) {
        this.smsCodeCallback = smsCodeCallback;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
