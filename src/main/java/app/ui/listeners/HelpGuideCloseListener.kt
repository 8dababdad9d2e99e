/*
 * Closes the help guide screen on any tap by finishing its activity.
 */
package app.ui.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.HelpGuideActivity

class HelpGuideCloseListener(val activity: HelpGuideActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
