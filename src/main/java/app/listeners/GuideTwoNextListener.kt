/*
 * Moves the home guide from step two to step three by hiding the second overlay and showing the
 * third.
 */
package app.listeners

import android.view.View
import android.widget.RelativeLayout
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25

class GuideTwoNextListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both casts are non-null, so each view must exist in the fragment's layout or the click
        // throws.
        val homeGuideTwoLayout = fragment.findCachedViewById(R.id.rl_home_guide_two) as RelativeLayout
        homeGuideTwoLayout.visibility = View.GONE
        val homeGuideThreeLayout = fragment.findCachedViewById(R.id.rl_home_guide_three) as RelativeLayout
        homeGuideThreeLayout.visibility = View.VISIBLE
    }
}
