/*
 * Confirm-dialog callbacks for the home fragment: the negative choice reloads the home data and
 * the positive choice does nothing.
 */
package app.listeners

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.utils.DialogHelp

class HomeDialogConfirmListener(val fragment: MainHomeFragmentV25) : DialogHelp.ConfirmListener {
    override fun onNegative() {
        fragment.fetchHomeData()
    }

    override fun onPositive() {
    }
}
