/*
 * Countdown for SetUpOfAddPayPwdActivity that shows the seconds left for the SMS to arrive. When
 * it ends, it re-enables the code control with a retry label.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;

/**
 * Payment password verification code countdown timer.
 */
public class PayPwdCodeCountDownTimer extends CountDownTimer {
    public final SetUpOfAddPayPwdActivity activity;

    /**
     * millisInFuture and countDownInterval go straight to CountDownTimer, setting the total run
     * and how often onTick fires.
     */
    public PayPwdCodeCountDownTimer(SetUpOfAddPayPwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by integer division, so 59,800 ms left shows 59.
        SetUpOfAddPayPwdActivity.getCodeTimerText(activity).setText(
                "接收短信大约需要" + (millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        // Re-enables the control, sets the label to the retry prompt and applies the color2DBF78
        // resource.
        SetUpOfAddPayPwdActivity.applyCodeTimerEnabled(activity, true);
        SetUpOfAddPayPwdActivity.getCodeTimerText(activity).setText("重新获取验证码");
        SetUpOfAddPayPwdActivity.getCodeTimerText(activity).setTextColor(activity.getResources()
                .getColor(R.color.color2DBF78));
    }
}
