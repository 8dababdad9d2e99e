/*
 * Opens the help guide screen on tap; the activity is force-unwrapped, so a fragment without an
 * activity throws.
 */
package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.HelpGuideActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class HelpGuideClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        HelpGuideActivity.start(fragment.activity!!)
    }
}
