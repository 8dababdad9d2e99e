/*
 * Opens the hospital types screen on tap with a new request bean built from empty strings, true
 * and 1, plus the string "0" as the last argument.
 */
package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class HospitalTypesClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bean = RequestHosiptalBean("", "", true, 1, "")
        TypesHosiptalActivity.start(fragment.activity, bean, "0")
    }
}
