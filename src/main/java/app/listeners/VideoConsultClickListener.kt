/*
 * Logs the tap on the video consultation entry and leaves the rest, including any login check, to
 * the fragment's intentToTypeDoctor.
 */
package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.utils.Logger

class VideoConsultClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {

    override fun onClick(view: View?) {
        Logger.logInfo("MainHome", "ll_video_consul - OnClick")
        fragment.intentToTypeDoctor()
    }
}
