/*
 * Receives the help-video bean after HelpVideoResponseCallback parses the server response.
 */
package app.video.callbacks;

import com.alsanix.skymonkey.patient.bean.HelpVideoBean;

public interface HelpVideoCallback {
    /**
     * 帮助视频加载完成
     * 
     * @param helpVideo 帮助视频
     */
    void onHelpVideoLoaded(HelpVideoBean helpVideo);
}
