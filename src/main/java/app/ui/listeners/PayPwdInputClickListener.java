/*
 * Click handler for the pay-password confirm screen. When the activity has a keyboard helper whose
 * keyboard is not already showing, it shows the keyboard layout for the password view's edit text.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;

public class PayPwdInputClickListener implements View.OnClickListener {

    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public PayPwdInputClickListener(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null helper or a keyboard already showing makes the click do nothing, so repeated taps
        // do not reopen it.
        if (SetUpOfAddPayPwdInputNewConfirmActivity.getKeyboardHelper(activity) != null) {
            if (!SetUpOfAddPayPwdInputNewConfirmActivity.getKeyboardHelper(activity).isKeyboardShowing) {
                SetUpOfAddPayPwdInputNewConfirmActivity.getKeyboardHelper(activity)
                        .showKeyboardLayout(
                                SetUpOfAddPayPwdInputNewConfirmActivity
                                        .getPasswordView(activity).getEditText(), 1, -1);
            }
        }
    }
}
