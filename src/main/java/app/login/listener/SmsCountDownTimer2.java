/*
 * Countdown for the SMS code screen. Each tick rewrites the countdown text with the whole seconds
 * left, and onFinish re-enables the SMS button and shows a resend prompt in a highlight color.
 */
package app.login.listener;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;

public class SmsCountDownTimer2 extends CountDownTimer {
    public final LoginInputSmsCodeActivity activity;

    public SmsCountDownTimer2(LoginInputSmsCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder. For example, 59500 ms left shows 59, and 999 ms
        // shows 0.
        LoginInputSmsCodeActivity.getCountdownText(activity).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        // Only onFinish re-enables the button; the ticks never touch it.
        LoginInputSmsCodeActivity.setSmsButtonEnabled(activity, true);
        LoginInputSmsCodeActivity.getCountdownText(activity).setText("重新获取验证码");
        LoginInputSmsCodeActivity.getCountdownText(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
    }
}
