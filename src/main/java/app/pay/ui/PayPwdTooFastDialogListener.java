/*
 * ConfirmListener that PayPwdTooFastCallback passes to the operate-too-fast dialog; it holds that
 * callback in a public final field.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayPwdTooFastDialogListener implements DialogHelp.ConfirmListener {

    public final PayPwdTooFastCallback pwdCallbackHost;

    public PayPwdTooFastDialogListener(PayPwdTooFastCallback pwdCallbackHost) {
        this.pwdCallbackHost = pwdCallbackHost;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {

    }
}
