/*
 * Deferred close: once the helper's static isDestroyed flag is set it does nothing; otherwise it
 * closes through the live room activity when one exists, else destroys the helper directly.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoHelperCloseTask implements Runnable {
    public final VideoServiceConnectHelper helper;

    public VideoHelperCloseTask(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed)
            return;
        if (VideoServiceConnectHelper.getLiveRoomActivityOf(this.helper) != null) {
            VideoServiceConnectHelper.getLiveRoomActivityOf(this.helper).onClickClose(null);
        } else {
            this.helper.destroy();
        }
    }
}
