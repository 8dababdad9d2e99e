/*
 * On tap, delegates to the fragment's intentToTypeDoctor and adds no logic of its own.
 */
package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class HomeRefreshClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.intentToTypeDoctor()
    }
}
