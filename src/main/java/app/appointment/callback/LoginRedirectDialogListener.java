/*
 * Listener for the login prompt raised from the duty doctor list. The negative callback starts the
 * SMS-code login activity from the list activity held by the owning item click listener, and the
 * positive callback does nothing.
 */
package app.appointment.callback;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName LoginRedirectDialogListener
 * @Description 去登录弹窗
 */
public class LoginRedirectDialogListener implements DialogHelp.ConfirmListener {
    public final DutyDoctorItemClickListener owner;

    public LoginRedirectDialogListener(DutyDoctorItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(owner.activity, LoginUseSmsCodeActivity.class);
        owner.activity.startActivity(intent);
    }
}
