/*
 * Runnable that writes the request's "amount" value into the host's need-to-pay view and then
 * loads the default bank.
 */
package app.pay.ui;

public class SetAmountTextTask implements Runnable {
    public final RechargePopupWindow host;

    public SetAmountTextTask(RechargePopupWindow host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.needToPayView.setText(""+ RechargePopupWindow.getRequestParams(host).get("amount"));
        RechargePopupWindow.loadDefaultBank(host);
    }
}
