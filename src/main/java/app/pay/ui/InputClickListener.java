/*
 * Click handler for the recharge popup's resend action: it starts the SMS countdown, shows the
 * custom keyboard on the verification code field, and resends the UnionPay SMS for the stored sn.
 */
package app.pay.ui;

import android.view.View;

public class InputClickListener implements View.OnClickListener {
    public final RechargePopupWindow owner;
    public final String sn;

    public InputClickListener(RechargePopupWindow owner, String sn) {
        this.owner = owner;
        this.sn = sn;
    }

    @Override
    public void onClick(View view) {
        owner.startSmsCountdown();
        RechargePopupWindow.getKeyboardHelper(owner).showKeyboardLayout(RechargePopupWindow.getVerificationCodeView(owner).getEditText(), 1, -1);
        RechargePopupWindow.resendUnionPaySms(owner, sn);
    }
}
