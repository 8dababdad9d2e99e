/*
 * When the payment password code view reports a complete code, stores that code as the confirm
 * password on SetUpOfAddPayPwdInputNewConfirmActivity. It then updates the submit state with both
 * flags set to true.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class PayPwdInputListener3 implements SBView.CodeCompleteListener {
    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public PayPwdInputListener3(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String code) {
        SetUpOfAddPayPwdInputNewConfirmActivity.setConfirmPwd(activity, code);
        SetUpOfAddPayPwdInputNewConfirmActivity.updateSubmitState(activity, true, true);
    }
}
