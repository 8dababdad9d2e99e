/*
 * Confirm-dialog listener that reaches the password login activity through the activity field of
 * the LoginUsePwdCallback it wraps. The positive button moves focus from the password field to the
 * phone field, and the negative button opens GetBackLoginPwdSmsActivity.
 */
package app.login.listener;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSmsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NestedLoginPwdForgotDialogCallback implements DialogHelp.ConfirmListener {
    public final LoginUsePwdCallback outer;

    public NestedLoginPwdForgotDialogCallback(LoginUsePwdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onPositive() {
        LoginUsePwdActivity.getPasswordEdit(outer.activity).clearFocus();
        LoginUsePwdActivity.getPhoneEdit(outer.activity).requestFocus();
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(outer.activity, GetBackLoginPwdSmsActivity.class);
        outer.activity.startActivity(intent);
        // Finishing after startActivity drops the login screen from the back stack.
        outer.activity.finish();
    }
}
