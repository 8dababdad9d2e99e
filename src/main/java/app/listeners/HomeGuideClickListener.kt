/*
 * Advances the home page's first-run guide: hides the first guide overlay, scrolls the home scroll
 * view to its bottom, stores true under "main_home_guide_tag" in the app config preferences, then
 * shows the second guide overlay.
 */
package app.listeners

import android.view.View
import android.widget.RelativeLayout
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.ui.view.MainHomeNestedScrollView

class HomeGuideClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        (fragment.findCachedViewById(R.id.rl_home_guide_one) as RelativeLayout).visibility = View.GONE
        (fragment.findCachedViewById(R.id.main_home_nested_scroll_view) as MainHomeNestedScrollView).fullScroll(View.FOCUS_DOWN)
        SharePreferencesFactory.getAppConfigPrefs().put("main_home_guide_tag", true)
        (fragment.findCachedViewById(R.id.rl_home_guide_two) as RelativeLayout).visibility = View.VISIBLE
    }
}
