/*
 * Code-complete listener on the SBView of the confirm-new-pay-password screen: the entered code is
 * stored as the confirm password first, and then updateTvStatus is called with true for both
 * flags.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

// 支付密码输入完成后保存输入的密码并更新按钮状态
public class PayPasswordInputListener implements SBView.CodeCompleteListener {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

    public PayPasswordInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String code) {
        SetUpOfGetBackPayPwdInputNewConfirmActivity.setConfirmPwd(activity,code);
        SetUpOfGetBackPayPwdInputNewConfirmActivity.updateTvStatus(activity,true,true);
    }
}
