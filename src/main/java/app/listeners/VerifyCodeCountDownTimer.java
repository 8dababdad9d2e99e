/*
 * Countdown for requesting the SMS code again: each tick shows the remaining whole seconds on the
 * owner's resend view, and on finish that view is re-enabled with a retry prompt.
 */
package app.listeners;

import android.os.CountDownTimer;

public class VerifyCodeCountDownTimer extends CountDownTimer {
    public final PaymentVerifyWindow owner;

    public VerifyCodeCountDownTimer(PaymentVerifyWindow owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        PaymentVerifyWindow.setRegetSmsEnabled(owner, true);
        owner.regetSmsView.setText("重新获取验证码");
        PaymentVerifyWindow.setRegetSmsEnabled(owner, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms shows as 59 seconds.
        millisUntilFinished = millisUntilFinished / 1000;
        owner.regetSmsView.setText("接收短信大约需要" + millisUntilFinished + "秒");
    }
}
