/*
 * Drives the resend countdown of SetUpOfGetBackPayPwdActivity. Each tick writes the remaining
 * whole seconds into the countdown view, and at the end resend is enabled again and the view shows
 * the resend text in the green resource color.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;

/**
 * CountDownTimer for the verification code resend countdown in {@link SetUpOfGetBackPayPwdActivity}.
 */
public class VerifyCodeCountDownTimer3 extends CountDownTimer {

    public final SetUpOfGetBackPayPwdActivity activity;

    public VerifyCodeCountDownTimer3(SetUpOfGetBackPayPwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms left shows as 59 seconds.
        SetUpOfGetBackPayPwdActivity.getCountdownView(activity).setText("接收短信大约需要" + (millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        // Resend is turned back on when the countdown completes, before the label and color are
        // changed.
        SetUpOfGetBackPayPwdActivity.updateResendEnabled(activity, true);
        SetUpOfGetBackPayPwdActivity.getCountdownView(activity).setText("重新获取验证码");
        SetUpOfGetBackPayPwdActivity.getCountdownView(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
    }
}
