/*
 * Parses the banner request's JSON into the fragment's bannerBean and asks the fragment to refresh
 * its banner lists; parse or refresh exceptions are printed and otherwise ignored, and network
 * errors are dropped.
 */
package app.listeners

import com.alsanix.skymonkey.patient.bean.BannerBeanv2
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.utils.GsonUtil
import com.alsanix.skymonkey.patient.utils.Logger
import app.net.NetworkCallback

class BannerLoadCallback(val fragment: MainHomeFragmentV25) : NetworkCallback {
    
    override fun onSuccess(info: String) {
        Logger.logInfo("Banner", info)
        try {
            fragment.bannerBean = GsonUtil.fromJson2(info, BannerBeanv2::class.java)
            fragment.updateBannerLists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Exception) {
    }
}
