/*
 * Click handler for the pay-password recovery screen that brings up the custom keyboard for the
 * code input's edit text, unless the keyboard helper is missing or already showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;

public class SetUpGetBackPayPwdClickListener implements View.OnClickListener {
    public SetUpGetBackPayPwdClickListener(SetUpOfGetBackPayPwdActivity activity) {
        this.activity = activity;
    }

    public final SetUpOfGetBackPayPwdActivity activity;

    @Override
    public void onClick(View v) {
        // A null helper turns the click into a no-op.
        if (SetUpOfGetBackPayPwdActivity.getKeyboardHelper(activity) != null && !SetUpOfGetBackPayPwdActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            SetUpOfGetBackPayPwdActivity.getKeyboardHelper(activity).showKeyboardLayout(SetUpOfGetBackPayPwdActivity.getCodeInputView(activity).getEditText(), 1, -1);
        }
    }
}
