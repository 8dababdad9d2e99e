/*
 * Sends a signed-in user to the duty-doctor appointment list and anyone else to the SMS-code login
 * screen; the login state is read from the JKUser singleton on each tap.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.alsanix.skymonkey.patient.appointment.AppointmentDutyDoctorListActivity
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class DutyDoctorClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        if (JKUser.getInstance().isLoginStatus) {
            AppointmentDutyDoctorListActivity.start(fragment.activity ?: fragment.getActivity())
        } else {
            fragment.startActivity(Intent(fragment.activity, LoginUseSmsCodeActivity::class.java))
        }
    }
}
