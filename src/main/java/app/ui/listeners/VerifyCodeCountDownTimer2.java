/*
 * Countdown for the SMS code on the phone verification screen. Each tick shows the whole seconds
 * left in the timer view, and on finish the view is enabled again, shows the resend text and takes
 * a new text colour.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;

public class VerifyCodeCountDownTimer2 extends CountDownTimer {
    public VerifyCodeCountDownTimer2(VerifyYourPhoneInAuthNameActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public final VerifyYourPhoneInAuthNameActivity activity;

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 59,999 ms left shows as 59 seconds.
        VerifyYourPhoneInAuthNameActivity.getTimerView(activity).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        VerifyYourPhoneInAuthNameActivity.enableTimerView(activity, true);
        VerifyYourPhoneInAuthNameActivity.getTimerView(activity).setText("重新获取验证码");
        VerifyYourPhoneInAuthNameActivity.getTimerView(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
    }
}
