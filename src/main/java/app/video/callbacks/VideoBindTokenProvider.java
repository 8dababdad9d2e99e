/*
 * BindTokenStatus implementation that answers false on every call; the VideoRequestUtil it holds
 * is never consulted.
 */
package app.video.callbacks;

import com.alsanix.skymonkey.patient.utils.video.VideoRequestUtil;

import app.callbacks.BindTokenStatus;

public class VideoBindTokenProvider implements BindTokenStatus {

    public final VideoRequestUtil util;

    public VideoBindTokenProvider(VideoRequestUtil util) {
        this.util = util;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

}
