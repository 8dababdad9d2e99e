/*
 * BindTokenStatus tied to a video helper handler. Its getBindTokenStatu returns true on every
 * call, so this status always reads as bound.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import app.callbacks.BindTokenStatus;

public class VideoBindTokenStatus implements BindTokenStatus {
    public final VideoServiceConnectHelper.VideoHelperHandler holder;

    public VideoBindTokenStatus(VideoServiceConnectHelper.VideoHelperHandler holder) {
        this.holder = holder;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
