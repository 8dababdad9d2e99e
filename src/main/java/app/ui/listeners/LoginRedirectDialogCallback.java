/*
 * Confirm-dialog listener that starts the SMS-code login screen when the negative button fires. It
 * launches the screen from the activity held by an OnlineDoctorItemClickListener2, and the
 * positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginRedirectDialogCallback implements DialogHelp.ConfirmListener {

    public final OnlineDoctorItemClickListener2 holder;

    public LoginRedirectDialogCallback(OnlineDoctorItemClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(holder.activity, LoginUseSmsCodeActivity.class);
        holder.activity.startActivity(intent);
    }
}
