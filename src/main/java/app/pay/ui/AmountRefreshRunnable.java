/*
 * Runnable that writes the helper's consult pay amount, formatted as money, into the helper's
 * need-to-pay view and then calls invokeLoadPaymentDetail on the same helper.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;

public class AmountRefreshRunnable implements Runnable {
    public final WalletPayHelper wrapper;

    public AmountRefreshRunnable(WalletPayHelper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        WalletPayHelper.getNeedToPayNumberView(wrapper).setText(ArithmeticUtils.formatMoney(WalletPayHelper.getConsultPayParam(wrapper).getAmount()));
        WalletPayHelper.invokeLoadPaymentDetail(wrapper);
    }
}
