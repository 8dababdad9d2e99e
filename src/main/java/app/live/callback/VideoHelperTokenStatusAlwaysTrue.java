/*
 * BindTokenStatus attached to the video connection helper; getBindTokenStatu always answers true,
 * so callers see the token as bound.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import app.callbacks.BindTokenStatus;

public class VideoHelperTokenStatusAlwaysTrue implements BindTokenStatus {
    public final VideoServiceConnectHelper helper;

    public VideoHelperTokenStatusAlwaysTrue(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
