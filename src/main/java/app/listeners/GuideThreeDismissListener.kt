/*
 * When tapped, hides the third home-guide overlay, saves the "main_home_guide_tag" flag as true in
 * app config preferences, and scrolls the home nested scroll view back to the top.
 */
package app.listeners

import android.view.View
import android.widget.RelativeLayout
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.ui.view.MainHomeNestedScrollView

class GuideThreeDismissListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    override fun onClick(v: View?) {
        val homeGuideThreeLayout = fragment.findCachedViewById(R.id.rl_home_guide_three) as RelativeLayout
        homeGuideThreeLayout.visibility = View.GONE
        SharePreferencesFactory.getAppConfigPrefs().put("main_home_guide_tag", true)
        // The nullable cast lets the scroll be skipped when the view is not found, instead of
        // failing a non-null cast.
        if ((fragment.findCachedViewById(R.id.main_home_nested_scroll_view) as MainHomeNestedScrollView?) != null) {
            (fragment.findCachedViewById(R.id.main_home_nested_scroll_view) as MainHomeNestedScrollView).fullScroll(View.FOCUS_UP)
        }
    }
}
