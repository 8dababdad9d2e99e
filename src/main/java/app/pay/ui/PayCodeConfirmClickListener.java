/*
 * On confirm, runs the helper's onPositive, opens the custom keyboard on the SMS code field and
 * then asks the helper to resend the union SMS for this order.
 */
package app.pay.ui;

import android.view.View;

public class PayCodeConfirmClickListener implements View.OnClickListener {
    /**
     * Order number captured at construction; every click resends for this same order.
     */
    public final String orderNo;
    public final WalletPayHelper walletPayHelper;

    public PayCodeConfirmClickListener(WalletPayHelper walletPayHelper, String orderSn) {
        this.walletPayHelper = walletPayHelper;
        this.orderNo = orderSn;

    }

    @Override
    public void onClick(View v) {
        this.walletPayHelper.onPositive();
        WalletPayHelper.getKeyboardHelper(this.walletPayHelper).showKeyboardLayout(WalletPayHelper.getSmsCodeView(this.walletPayHelper).getEditText(), 1, -1);
        WalletPayHelper.invokeResendUnionSms(this.walletPayHelper, orderNo);
    }
}
