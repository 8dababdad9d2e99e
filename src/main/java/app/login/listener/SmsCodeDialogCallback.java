/*
 * Confirm-dialog listener on the SMS code screen. The positive button runs no code here, while the
 * negative button opens LoginUseSmsCodeActivity and finishes the code entry screen.
 */
package app.login.listener;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SmsCodeDialogCallback implements DialogHelp.ConfirmListener {
    public final LoginInputSmsCodeActivity activity;

    public SmsCodeDialogCallback(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(activity, LoginUseSmsCodeActivity.class);
        activity.startActivity(intent);
        // Finishing after the new screen starts takes the code entry screen off the back stack, so
        // back does not return to it.
        activity.finish();
    }
}
