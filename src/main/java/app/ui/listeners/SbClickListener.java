/*
 * Click listener for SetUpOfGetBackPayPwdInputNewConfirmActivity that opens its keyboard layout
 * for the edit text inside the activity's sb view.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;

public class SbClickListener implements View.OnClickListener {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

    public SbClickListener(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the keyboard on the password input only if the helper exists and is not already
        // showing, so repeat taps do nothing.
        if (SetUpOfGetBackPayPwdInputNewConfirmActivity.getKeyboardScrollHelper(activity) != null && !SetUpOfGetBackPayPwdInputNewConfirmActivity.getKeyboardScrollHelper(activity).isKeyboardShowing) {
            // The keyboard targets the edit text inside the sb view, not the clicked view v, and
            // every accessor call goes back to the activity.
            SetUpOfGetBackPayPwdInputNewConfirmActivity.getKeyboardScrollHelper(activity).showKeyboardLayout(SetUpOfGetBackPayPwdInputNewConfirmActivity.getSbView(activity).getEditText(), 1, -1);
        }
    }
}
