package app.login.listener;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;

/**
 * Countdown for the send-SMS button: it shows the seconds left and restores the button when done.
 */
public class SmsCountDownTimer extends CountDownTimer {

    public final LoginUseSmsCodeActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public SmsCountDownTimer(LoginUseSmsCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // On finish the button is re-enabled and gets back its original label and blue text
        // colour.
        LoginUseSmsCodeActivity.setSmsButtonEnabled(activity, true);
        LoginUseSmsCodeActivity.getSendSmsButton(activity).setText("获取验证码");
        LoginUseSmsCodeActivity.getSendSmsButton(activity).setTextColor(activity.getResources().getColor(R.color.colorBlueDef));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59,500 ms left shows "59S", and 999 ms shows "0S".
        LoginUseSmsCodeActivity.getSendSmsButton(activity).setText(millisUntilFinished / 1000 + "S");
    }
}
