/*
 * Answers the customer-service dialog raised from the item listener held as parent: the positive
 * button starts the service phone helper for the parent's activity, and the negative button opens
 * the SMS-code login screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 登陆验证码联系客服提示回调 */
public class LoginSmsCodeDialogCallback implements DialogHelp.ConfirmListener {
    public final HospitalDoctorItemClickListener parent;
    public LoginSmsCodeDialogCallback(HospitalDoctorItemClickListener parent) { this.parent = parent; }
    @Override public void onPositive() { ServicePhoneHelper.newInstance().start(parent.activity); }
    @Override public void onNegative() {
        Intent intent = new Intent(parent.activity, LoginUseSmsCodeActivity.class);
        parent.activity.startActivity(intent);
    }
}
