/*
 * Code-complete listener for the pay-password confirmation activity. When the code view reports a
 * full entry, it stores that text as the confirm password and then calls setSubmitEnabledState
 * with true and true. The password is therefore set before the submit state changes.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class ModifyPayPwdInputListener implements SBView.CodeCompleteListener {

    public final SetUpOfModifyPayPwdInputNewConfirmActivity holder;

    public ModifyPayPwdInputListener(SetUpOfModifyPayPwdInputNewConfirmActivity setUpOfModifyPayPwdInputNewConfirmActivity) {
        this.holder = setUpOfModifyPayPwdInputNewConfirmActivity;
    }

    @Override
    public void onCodeComplete(String text) {
        SetUpOfModifyPayPwdInputNewConfirmActivity.setConfirmPassword(holder, text);
        SetUpOfModifyPayPwdInputNewConfirmActivity.setSubmitEnabledState(holder, true, true);

    }
}
