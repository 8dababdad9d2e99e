/*
 * On tap, opens the hot search screen and puts the fragment's SEARCH_HOSPITAL_DOCTOR value in the
 * intent under the "searchstyle" key.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.alsanix.skymonkey.patient.ui.HotSearchActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class HotSearchClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.activity, HotSearchActivity::class.java)
        intent.putExtra("searchstyle", fragment.SEARCH_HOSPITAL_DOCTOR)
        fragment.startActivity(intent)
    }
}
