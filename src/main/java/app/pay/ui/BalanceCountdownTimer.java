/*
 * Drives the SMS resend countdown on a WalletPayHelper: each tick shows the whole seconds left,
 * and when it finishes the resend label comes back and resending is enabled again.
 */
package app.pay.ui;

import android.os.CountDownTimer;

public class BalanceCountdownTimer extends CountDownTimer {
    public final WalletPayHelper owner;

    public BalanceCountdownTimer(WalletPayHelper owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        WalletPayHelper.getResendSmsView(owner).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        WalletPayHelper.getResendSmsView(owner).setText("重新获取验证码");
        WalletPayHelper.invokeSetResendEnabled(owner, true);
    }
}
