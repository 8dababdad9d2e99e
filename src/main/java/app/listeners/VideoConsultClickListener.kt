package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.utils.Logger

class VideoConsultClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    /**
     * Only logs and rebuilds the banner view; no login check.
     */
    override fun onClick(view: View?) {
        Logger.logInfo("MainHome", "ll_video_consul - OnClick")
        fragment.setupBanner()
    }
}
