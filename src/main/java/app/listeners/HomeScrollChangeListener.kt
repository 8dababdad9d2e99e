/*
 * Resizes the home title bar as the nested scroll view moves, shrinking the search box, logo and
 * search icon. Each scroll offset y recomputes the search box's top margin, width, height and text
 * size from limits stored on the fragment. It then switches between a compact and an expanded
 * style at a margin threshold. The logo and icon params come in Ref holders, so each call changes
 * the same objects the fragment created and applies them again.
 */
package app.listeners

import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.ui.view.MainHomeNestedScrollView
import com.alsanix.skymonkey.patient.utils.Logger
import com.alsanix.skymonkey.patient.utils.UiUtils
import kotlin.jvm.internal.Ref

class HomeScrollChangeListener(val fragment: MainHomeFragmentV25, val logoParams: Ref.ObjectRef<Any?>, val searchParams: Ref.ObjectRef<Any?>) : MainHomeNestedScrollView.MainHomeScrollListener {
    override fun onScrolled(y: Float) {
        Logger.logInfo("MainHome", "onScrollChanged(dy: Float)")
        /**顶部Margin动态改变*/
        var dyTopMargin = fragment.searchLayoutMinTopMargin - y
        var dyWidth = fragment.searchLayoutMinWidth - y * 4
        fragment.searchLayoutMaxTopMargin

        // Text shrinks by one point per 16 pixels until y reaches 40 dp in pixels, then stays at
        // 10; for example, y = 32 gives 16 - 2 = 14.
        if (UiUtils.dpToPx(40) > y.toInt()) {
            (fragment.findCachedViewById(R.id.et_search) as EditText).textSize = (16 - y / 16).toFloat()
        } else {
            (fragment.findCachedViewById(R.id.et_search) as EditText).textSize = 10F
        }

        //控制最小宽高
        if (dyWidth < fragment.searchLayoutMaxWidth) {
            // The width never goes below searchLayoutMaxWidth.
            dyWidth = fragment.searchLayoutMaxWidth.toFloat()
        }

        var dyMinHeight: Float
        // Once the margin falls below searchLayoutTopMargin, it is clamped there and the compact
        // style applies: smaller logo and icon, a 30 dp height and a white title bar. Otherwise
        // the expanded style with a 40 dp height applies.
        if (dyTopMargin < fragment.searchLayoutTopMargin) {//顶部外margin下限
            dyTopMargin = fragment.searchLayoutTopMargin.toFloat()
            fragment.searchLayoutMarginTop = UiUtils.dpToPx(40)
            dyMinHeight = UiUtils.dpToPx(30).toFloat()
            (logoParams.element as RelativeLayout.LayoutParams).height = UiUtils.dpToPx(25)
            (logoParams.element as RelativeLayout.LayoutParams).width = UiUtils.dpToPx(70)
            (searchParams.element as RelativeLayout.LayoutParams).width = UiUtils.dpToPx(17)
            (searchParams.element as RelativeLayout.LayoutParams).height = UiUtils.dpToPx(17)
            (fragment.findCachedViewById(R.id.rl_search_box_layout) as RelativeLayout).setBackgroundResource(R.drawable.mainhome_search_bg)
            (fragment.findCachedViewById(R.id.rl_main_home_title_bar) as RelativeLayout).setBackgroundResource(R.color.colorWhite)
        } else {
            fragment.searchLayoutMarginTop = UiUtils.dpToPx(15)
            dyMinHeight = UiUtils.dpToPx(40).toFloat()
            (logoParams.element as RelativeLayout.LayoutParams).height = UiUtils.dpToPx(30)
            (logoParams.element as RelativeLayout.LayoutParams).width = UiUtils.dpToPx(100)
            (searchParams.element as RelativeLayout.LayoutParams).width = UiUtils.dpToPx(22)
            (searchParams.element as RelativeLayout.LayoutParams).height = UiUtils.dpToPx(22)
            (fragment.findCachedViewById(R.id.rl_search_box_layout) as RelativeLayout).setBackgroundResource(R.drawable.mainhome_search_bg_ffffff)
            (fragment.findCachedViewById(R.id.rl_main_home_title_bar) as RelativeLayout).setBackgroundResource(R.color.f5f6f8)
        }


        if (dyWidth < fragment.searchLayoutMaxWidth) {
            dyWidth = fragment.searchLayoutMaxWidth.toFloat()
        }
        // After the style choice, the height is raised to at least searchLayoutMinHeight.
        if (dyMinHeight < fragment.searchLayoutMinHeight) {
            dyMinHeight = fragment.searchLayoutMinHeight.toFloat()
        }
        // The shared params are changed in place and set back on each view so the layout picks up
        // the new sizes.
        fragment.searchLayoutParams!!.leftMargin = fragment.searchLayoutMinWidth
        fragment.searchLayoutParams!!.topMargin = dyTopMargin.toInt()
        fragment.searchLayoutParams!!.width = dyWidth.toInt()
        fragment.searchLayoutParams!!.height = dyMinHeight.toInt()
        (fragment.findCachedViewById(R.id.iv_logo) as ImageView).setLayoutParams(logoParams.element as RelativeLayout.LayoutParams?)
        (fragment.findCachedViewById(R.id.search_iv) as ImageView).setLayoutParams(searchParams.element as RelativeLayout.LayoutParams?)
        (fragment.findCachedViewById(R.id.rl_search_box_layout) as RelativeLayout).setLayoutParams(fragment.searchLayoutParams)
    }
}
