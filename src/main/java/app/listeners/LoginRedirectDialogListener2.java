/*
 * Dialog listener for MainHelperFragment. The negative button opens LoginUseSmsCodeActivity, using
 * the fragment's host activity as the Intent context, and the positive button does nothing.
 */
package app.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainHelperFragment;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginRedirectDialogListener2 implements DialogHelp.ConfirmListener {
    public final MainHelperFragment fragment;

    public LoginRedirectDialogListener2(MainHelperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginUseSmsCodeActivity.class));
    }
}
