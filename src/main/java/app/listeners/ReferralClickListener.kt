/*
 * Opens the referral appointment screen for a signed-in user; a signed-out user is sent to
 * SMS-code login after an analytics event is counted.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.umeng.analytics.MobclickAgent

class ReferralClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        if (JKUser.getInstance().isLoginStatus) {
            AppointmentReferralActivity.start(fragment.activity)
        } else {
            // The event value is the current userId followed by a fixed note, and it is recorded
            // only on the signed-out path.
            MobclickAgent.onEvent(fragment.activity, "AppointmentForReferral", JKUser.getInstance().userId + "该用户可能需要转诊服务")
            fragment.startActivity(Intent(fragment.activity, LoginUseSmsCodeActivity::class.java))
        }
    }
}
