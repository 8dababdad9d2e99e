/*
 * Runs the resend-code countdown of a RechargePopupWindow. Each tick rewrites the SMS text with
 * the whole seconds left, and on finish resend is re-enabled and the text asks for a new code.
 */
package app.pay.ui;

import android.os.CountDownTimer;

public class PhoneCodeCountdownTimer extends CountDownTimer {
    public final RechargePopupWindow presenter;

    public PhoneCodeCountdownTimer(RechargePopupWindow presenter, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        RechargePopupWindow.setResendEnabledFor(presenter, true);
        RechargePopupWindow.getRegetSmsText(presenter).setText("重新获取验证码");
        RechargePopupWindow.setResendEnabledFor(presenter, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59,500 ms left shows 59 seconds.
        RechargePopupWindow.getRegetSmsText(presenter).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }
}
