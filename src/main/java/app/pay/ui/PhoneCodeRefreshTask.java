/*
 * Runnable that calls clear() on a RechargePopupWindow's verification-code view so it can be
 * posted to run later.
 */
package app.pay.ui;

public class PhoneCodeRefreshTask implements Runnable {
    public final RechargePopupWindow presenter;

    public PhoneCodeRefreshTask(RechargePopupWindow presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        RechargePopupWindow.getVerificationCodeView(presenter).clear();
    }
}
