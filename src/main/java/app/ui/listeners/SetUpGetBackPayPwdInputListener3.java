package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class SetUpGetBackPayPwdInputListener3 implements SBView.CodeCompleteListener {
    public SetUpGetBackPayPwdInputListener3(SetUpOfGetBackPayPwdActivity activity) {
        this.activity = activity;
    }

    public final SetUpOfGetBackPayPwdActivity activity;

    @Override
    public void onCodeComplete(String code) {
        // Store first, then verify. requestCheckSmsCode takes only the activity, so the code has to be
        // set on it beforehand.
        SetUpOfGetBackPayPwdActivity.setSmsCode(activity, code);
        SetUpOfGetBackPayPwdActivity.requestCheckSmsCode(activity);
    }
}
