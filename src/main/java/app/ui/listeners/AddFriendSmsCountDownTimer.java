/*
 * Countdown for the SMS code control on the add-friend authorisation screen. Each tick writes the
 * remaining seconds into the timer text. When time runs out, it re-enables the timer button, puts
 * back the prompt to fetch the code again and recolours that prompt.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;

public class AddFriendSmsCountDownTimer extends CountDownTimer {
    public final AddFriendSmsAuthoActivity activity;
    public AddFriendSmsCountDownTimer(AddFriendSmsAuthoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The button is made clickable again before its text and colour are reset.
        AddFriendSmsAuthoActivity.setTimerButtonState(activity, true);
        AddFriendSmsAuthoActivity.getTvReciveCodeTimer(activity).setText("重新获取验证码");
        AddFriendSmsAuthoActivity.getTvReciveCodeTimer(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time is shown in whole seconds by integer division, so 4999 ms left displays 4
        // and 999 ms displays 0.
        AddFriendSmsAuthoActivity.getTvReciveCodeTimer(activity).setText("接收短信大约需要" + millisUntilFinished / 1000 + "秒");
    }
}
