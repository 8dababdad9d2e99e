/*
 * Confirm listener for SetUpOfGetBackPayPwdActivity. Only the negative choice acts: it hides the
 * keyboard and closes the screen.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackPayPwdDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfGetBackPayPwdActivity activity;

    public GetBackPayPwdDialogCallback(SetUpOfGetBackPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // The soft input is hidden while the activity is still alive, before finish(). This keeps
        // the keyboard from staying up after the screen closes.
        KeyboardUtils.hideSoftInput(activity);
        activity.finish();
    }
}
