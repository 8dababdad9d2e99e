/*
 * Drives the verification code countdown on the add-patient screen: each tick shows the seconds
 * left in the timer view, and at the end the activity's timer state is set to true and the view
 * offers to request a new code.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;

public class VerifyCodeCountDownTimer4 extends CountDownTimer {
    public final VerifiedAndAddPatientActivity activity;

    public VerifyCodeCountDownTimer4(VerifiedAndAddPatientActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    //计时完毕时触发
    @Override
    public void onFinish() {
        VerifiedAndAddPatientActivity.runSetTimerState(activity, true);
        VerifiedAndAddPatientActivity.getTimerView(activity).setText("重新获取验证码");
        VerifiedAndAddPatientActivity.getTimerView(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished / 1000 is integer division, so 59999 ms shows as 59 seconds.
        VerifiedAndAddPatientActivity.getTimerView(activity).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }
}
