/*
 * Drives the resend countdown on the send-SMS button of WeChatLoginBindAccountActivity: each tick
 * shows the remaining whole seconds, and on finish the button is updated through
 * updateSendSmsButton with true, relabelled and set back to the blue colour.
 */
package app.login.listener;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;

public class WeChatBindCountDownTimer extends CountDownTimer {

    public final WeChatLoginBindAccountActivity activity;

    public WeChatBindCountDownTimer(WeChatLoginBindAccountActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        WeChatLoginBindAccountActivity.updateSendSmsButton(activity, true);
        WeChatLoginBindAccountActivity.getSendSmsButton(activity).setText("获取验证码");
        WeChatLoginBindAccountActivity.getSendSmsButton(activity).setTextColor(activity.getResources().getColor(R.color.colorBlueDef));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 59800 ms shows "59S", and any value under 1000 ms
        // shows "0S".
        WeChatLoginBindAccountActivity.getSendSmsButton(activity).setText(millisUntilFinished / 1000 + "S");
    }

}
