/*
 * Network callback for the help-video request made through VideoRequestUtil. On success it clears
 * the util's requesting flag, stores the parsed bean on the util, and hands that stored bean to
 * the listener. On error it only clears the flag.
 */
package app.video.callbacks;

import com.alsanix.skymonkey.patient.bean.HelpVideoBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.video.VideoRequestUtil;

import app.net.NetworkCallback;

public class HelpVideoResponseCallback implements NetworkCallback {

    public final VideoRequestUtil util;

    public final HelpVideoCallback callback;

    public HelpVideoResponseCallback(VideoRequestUtil util, HelpVideoCallback callback) {
        this.util = util;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        try {
            // The flag is cleared before parsing, so an exception from the parse or from the
            // listener, which is caught below, still leaves the flag false.
            VideoRequestUtil.accessSetRequesting(util, false);
            VideoRequestUtil.accessSetHelpVideoBean(util, GsonUtil.fromJson2(body, HelpVideoBean.class));
            callback.onHelpVideoLoaded(VideoRequestUtil.accessGetHelpVideoBean(util));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e) {
        VideoRequestUtil.accessSetRequesting(util, false);
    }
}
