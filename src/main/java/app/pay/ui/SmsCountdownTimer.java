/*
 * Countdown for the SMS resend link on PayWindowUi: each tick shows the remaining seconds, and
 * finishing re-enables resend and restores the link text.
 */
package app.pay.ui;

import android.os.CountDownTimer;

public class SmsCountdownTimer extends CountDownTimer {
    public SmsCountdownTimer(PayWindowUi payWindowUi, long Millis, long interval) {
        super(Millis, interval);
        this.host = payWindowUi;
    }

    public final PayWindowUi host;

    @Override
    public void onFinish() {
        PayWindowUi.setResendEnabled(host, true);
        host.regetSmsView.setText("重新获取验证码");
        PayWindowUi.setResendEnabled(host, true);
    }

    @Override
    public void onTick(long l) {
        // Remaining milliseconds are cut to whole seconds, e.g. 59800 ms shows 59.
        String l1 = "接收短信大约需要" + l / 1000 + "秒";
        host.regetSmsView.setText(l1);
    }
}
