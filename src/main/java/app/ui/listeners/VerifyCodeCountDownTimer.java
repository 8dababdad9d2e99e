/*
 * Countdown for VerifiedFamilyMemberActivity that updates the timer text with the seconds
 * remaining. When it ends, it re-enables the timer control, shows the retry label and applies the
 * color2DBF78 resource.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;

public class VerifyCodeCountDownTimer extends CountDownTimer {

    public final VerifiedFamilyMemberActivity activity;

    /**
     * Both durations are in milliseconds and are handed unchanged to CountDownTimer.
     */
    public VerifyCodeCountDownTimer(VerifiedFamilyMemberActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 4,999 ms left reads as 4 seconds.
        VerifiedFamilyMemberActivity.getTimerText(activity).setText(
                "接收短信大约需要" + (millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        VerifiedFamilyMemberActivity.setTimerEnabled(activity, true);
        VerifiedFamilyMemberActivity.getTimerText(activity).setText("重新获取验证码");
        VerifiedFamilyMemberActivity.getTimerText(activity).setTextColor(activity.getResources()
                .getColor(R.color.color2DBF78));
    }
}
