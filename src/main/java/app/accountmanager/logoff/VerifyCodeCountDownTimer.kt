/*
 * Counts down the wait before another code can be requested. Each tick rewrites the countdown
 * label with the whole seconds left. On finish, the activity re-enables the button, and the label
 * text and background colour are restored.
 */
package app.accountmanager.logoff

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.accountmanager.LogOffAccontSubmitInfoActivity

/**
 * 验证码倒计时
 */
internal class VerifyCodeCountDownTimer(
    private val activity: LogOffAccontSubmitInfoActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,500 ms left shows "59s".
        activity.findViewById<TextView>(R.id.tv_countdown_btn).text =
            "重新获取(${millisUntilFinished / 1000}s)"
    }

    override fun onFinish() {
        LogOffAccontSubmitInfoActivity.updateSmsButtonState(activity, true)
        activity.findViewById<TextView>(R.id.tv_countdown_btn).text = "获取验证码"
        activity.findViewById<TextView>(R.id.tv_countdown_btn)
            .setBackgroundColor(Color.parseColor("#5B98FF"))
    }
}
