/*
 * Countdown for the SMS code button of a TransPayUiHelperActivity: each tick shows the remaining
 * seconds, and on finish the button shows a resend prompt and resending is enabled again.
 */
package app.pay.ui;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class SmsCountDownTimer extends CountDownTimer {
    public final TransPayUiHelperActivity activity;

    public SmsCountDownTimer(TransPayUiHelperActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        TransPayUiHelperActivity.getSmsCodeButton(activity).setText("重新获取验证码");
        TransPayUiHelperActivity.setResendEnabled(activity, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59,800 ms left shows 59.
        TransPayUiHelperActivity.getSmsCodeButton(activity).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }
}
