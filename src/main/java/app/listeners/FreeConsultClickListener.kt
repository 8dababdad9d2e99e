/*
 * For a signed-in user, counts a free-consultation event and opens the healthy volunteer screen;
 * otherwise it opens the SMS-code login screen.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.umeng.analytics.MobclickAgent

class FreeConsultClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        if (JKUser.getInstance().isLoginStatus) {
            // The event is counted only on the signed-in path, so taps that lead to login are not
            // included.
            MobclickAgent.onEvent(fragment.activity, "FreeConsultationArea")
            HealthyVolunteerV2Activity.start(fragment.activity)
        } else {
            fragment.startActivity(Intent(fragment.activity, LoginUseSmsCodeActivity::class.java))
        }
    }
}
