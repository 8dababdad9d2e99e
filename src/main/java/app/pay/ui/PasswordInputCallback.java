/*
 * Completion listener for the recharge popup's verification code: it hides the keyboard, then
 * posts a HideLoadingRunnable after 50 ms and a DelayedSubmitRunnable carrying the code after 200
 * ms.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SBView;

public class PasswordInputCallback implements SBView.CodeCompleteListener {
    public final RechargePopupWindow passwordOwner;
    public final String orderNo;

    public PasswordInputCallback(RechargePopupWindow passwordOwner, String orderNo) {
        this.passwordOwner = passwordOwner;
        this.orderNo = orderNo;
    }

    @Override
    public void onCodeComplete(String code) {
        RechargePopupWindow.getKeyboardHelper(passwordOwner).hideKeyboardLayout();
        RechargePopupWindow.getHandler(passwordOwner).postDelayed(new HideLoadingRunnable(this), 50);
        // Both tasks share one handler, so the 50 ms task runs before the submit.
        RechargePopupWindow.getHandler(passwordOwner).postDelayed(new DelayedSubmitRunnable(this, code), 200);
    }
}
