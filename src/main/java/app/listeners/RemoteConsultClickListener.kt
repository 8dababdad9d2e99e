/*
 * For a signed-in user, counts a remote consultation event and opens the reservation doctor list
 * with the fragment's RAMOTE_OUTPATIENT_CLICK value as the launch argument; anyone else is sent to
 * the SMS-code login screen.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.umeng.analytics.MobclickAgent

class RemoteConsultClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        if (JKUser.getInstance().isLoginStatus) {
            MobclickAgent.onEvent(fragment.activity, "RemoteConsultation")
            ReservationDoctorListCommonActivity.launch(fragment.activity, fragment.RAMOTE_OUTPATIENT_CLICK)
        } else {
            fragment.startActivity(Intent(fragment.activity, LoginUseSmsCodeActivity::class.java))
        }
    }
}
