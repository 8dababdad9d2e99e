/*
 * Login prompt callback for doctor taps. The negative choice starts the SMS-code login activity
 * from the owning listener's fragment, and the positive choice does nothing.
 */
package app.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginPromptListener implements DialogHelp.ConfirmListener {
    public final DoctorItemClickListener2 owner;

    public LoginPromptListener(DoctorItemClickListener2 owner){
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // 跳转登录页
        Intent intent = new Intent(owner.fragment.getActivity(), LoginUseSmsCodeActivity.class);
        owner.fragment.startActivity(intent);
    }
}
