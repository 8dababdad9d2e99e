/*
 * Confirm-dialog callback for the doctor search item flow. onNegative opens the SMS-code login
 * screen from the owner's fragment, while onPositive does nothing.
 */
package app.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginRedirectDialogListener implements DialogHelp.ConfirmListener {

    public final SearchDoctorItemClickListener owner;

    public LoginRedirectDialogListener(SearchDoctorItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(owner.fragment.getActivity(), LoginUseSmsCodeActivity.class);
        owner.fragment.startActivity(intent);
    }
}
