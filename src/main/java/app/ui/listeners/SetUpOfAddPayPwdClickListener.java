/*
 * Click listener for the add-pay-password screen that opens the custom keyboard for the
 * verification code view's edit text, passing 1 and -1, when the keyboard is not already showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;

public class SetUpOfAddPayPwdClickListener implements View.OnClickListener {

    public final SetUpOfAddPayPwdActivity holder;

    public SetUpOfAddPayPwdClickListener(SetUpOfAddPayPwdActivity setUpOfAddPayPwdActivity) {
        this.holder = setUpOfAddPayPwdActivity;
    }

    @Override
    public void onClick(View v) {
        // The null check covers the case where no keyboard helper exists yet. The
        // isKeyboardShowing test keeps repeated taps from reopening a keyboard that is already up.
        if (SetUpOfAddPayPwdActivity.getKeyboardHelper(holder) != null && !SetUpOfAddPayPwdActivity.getKeyboardHelper(holder).isKeyboardShowing) {
            SetUpOfAddPayPwdActivity.getKeyboardHelper(holder).showKeyboardLayout(SetUpOfAddPayPwdActivity.getVerificationCodeView(holder).getEditText(), 1, -1);
        }
    }
}
