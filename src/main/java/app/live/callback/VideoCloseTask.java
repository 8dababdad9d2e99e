/*
 * Closes the video session: with a live room activity attached, its close handler runs as if the
 * close button were pressed; otherwise the helper is destroyed directly.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoCloseTask implements Runnable {
    public final VideoServiceConnectHelper helper;

public VideoCloseTask(VideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (VideoServiceConnectHelper.isDestroyed) {
        return;
      }
      if (VideoServiceConnectHelper.getLiveRoomActivityOf(helper) != null) {
        VideoServiceConnectHelper.getLiveRoomActivityOf(helper).onClickClose(null);
      } else {
        helper.destroy();
      }
    }
  }
