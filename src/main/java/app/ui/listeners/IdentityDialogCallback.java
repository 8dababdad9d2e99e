/*
 * Dialog callback for the pay password identity screen: the positive button does nothing, while
 * the negative one hides the soft keyboard and then finishes the activity.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdentityDialogCallback implements DialogHelp.ConfirmListener {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public IdentityDialogCallback(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        KeyboardUtils.hideSoftInput(activity);
        activity.finish();
    }
}
