/*
 * Opens the banner tapped on the home page after counting an analytics event; the index is read
 * from both the fragment's bannerActivityList and bannerBean's bannerList, so the two lists must
 * stay aligned.
 */
package app.listeners

import android.text.TextUtils
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity
import com.umeng.analytics.MobclickAgent
import com.bigkoo.convenientbanner.listener.OnItemClickListener

class BannerItemClickListener(val fragment: MainHomeFragmentV25) : OnItemClickListener {
    
    override fun onItemClick(index: Int) {
        MobclickAgent.onEvent(fragment.activity, "BannerImageClickCount")
        // A null list or an empty or null entry at this index ends the tap here, after the event
        // has been counted.
        if (TextUtils.isEmpty(fragment.bannerActivityList?.get(index) as String?)) {
            return
        }
        val bannerDetail = fragment.bannerBean?.bannerList?.get(index) ?: return
        // urlType 0 opens a web page, any other type jumps to an in-app page
        if (bannerDetail.getUrlType() == 0) {
            NormalWebViewActivity.start(fragment.activity, bannerDetail.advTitle, bannerDetail.advUrl)
        } else {
            // The fixed class name is used only when this entry's advUrl is null.
            val advUrl = fragment.bannerBean?.bannerList?.get(index)?.advUrl
                ?: "com.alsanix.skymonkey.patient.ui.TypesDoctorActivity"
            fragment.jumpAppPage(advUrl)
        }
    }
}
