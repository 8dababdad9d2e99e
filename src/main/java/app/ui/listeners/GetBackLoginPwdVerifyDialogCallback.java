/*
 * Handles the identity step's back dialog: the positive choice closes the screen, and the negative
 * choice does nothing here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdVerifyIdentyInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Back dialog of the identity step: the positive button ("返回") closes the screen.
 */
public class GetBackLoginPwdVerifyDialogCallback implements DialogHelp.ConfirmListener {

    public final GetBackLoginPwdVerifyIdentyInfoActivity activity;

    public GetBackLoginPwdVerifyDialogCallback(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {

    }
}
