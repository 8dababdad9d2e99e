/*
 * Countdown for resending the SMS code on the password-recovery screen: each tick writes the
 * remaining whole seconds into the timer view, and on finish the timer is re-enabled, reset to the
 * resend text and recoloured green.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;

/**
 * 重新获取验证码计时器
 */
public class SmsCountDownTimer extends CountDownTimer {
    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public SmsCountDownTimer(GetBackLoginPwdOfSmsCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59999 ms remaining displays 59 seconds.
        GetBackLoginPwdOfSmsCodeActivity.getTimerView(activity).setText("接收短信大约需要" + (millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        GetBackLoginPwdOfSmsCodeActivity.enableTimer(activity, true);

        // 重置显示文本
        GetBackLoginPwdOfSmsCodeActivity.getTimerView(activity).setText("重新获取验证码");
        GetBackLoginPwdOfSmsCodeActivity.getTimerView(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
    }
}
