/*
 * Hands a loaded help-video bean unchanged to MainHelperFragment.showHelpVideo, linking the video
 * loader's callback to the helper screen.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.HelpVideoBean;
import com.alsanix.skymonkey.patient.ui.fragment.MainHelperFragment;

public class MainHelperVideoCallback implements app.video.callbacks.HelpVideoCallback {
    public final MainHelperFragment fragment;

    public MainHelperVideoCallback(MainHelperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHelpVideoLoaded(HelpVideoBean bean) {
        MainHelperFragment.showHelpVideo(fragment, bean);
    }
}
