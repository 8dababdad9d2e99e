/*
 * Once the code view reports a complete SMS code, stores it on the add-pay-password activity and
 * then calls verifyCode, so the code is in place before verification runs.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class SetUpOfAddPayPwdCodeCompleteListener implements SBView.CodeCompleteListener {

    public final SetUpOfAddPayPwdActivity holder;


    public SetUpOfAddPayPwdCodeCompleteListener(SetUpOfAddPayPwdActivity setUpOfAddPayPwdActivity) {
        this.holder = setUpOfAddPayPwdActivity;
    }

    @Override
    public void onCodeComplete(String code) {
        SetUpOfAddPayPwdActivity.setSmsCode(holder, code);
        SetUpOfAddPayPwdActivity.verifyCode(holder);
    }
}
