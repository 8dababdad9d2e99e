/*
 * Click handler on the new pay-password screen. It opens the custom keyboard on the SBView's edit
 * text, but only when a keyboard helper exists and its keyboard is not already showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;

public class GetBackPayPwdInputClickListener implements View.OnClickListener {
    public final SetUpOfGetBackPayPwdOfInputNewPwdActivity activity;

    public GetBackPayPwdInputClickListener(SetUpOfGetBackPayPwdOfInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check comes before any use of the helper, and the isKeyboardShowing flag stops
        // a keyboard that is already on screen from being opened again.
        if (SetUpOfGetBackPayPwdOfInputNewPwdActivity.getKeyboardScrollHelper(activity) != null && !SetUpOfGetBackPayPwdOfInputNewPwdActivity.getKeyboardScrollHelper(activity).isKeyboardShowing) {
            SetUpOfGetBackPayPwdOfInputNewPwdActivity.getKeyboardScrollHelper(activity).showKeyboardLayout(SetUpOfGetBackPayPwdOfInputNewPwdActivity.getSbView(activity).getEditText(), 1, -1);
        }
    }
}
