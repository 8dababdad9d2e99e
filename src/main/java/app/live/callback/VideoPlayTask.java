/*
 * Unless the helper is destroyed, moves its surface root into the video window helper's window and
 * turns on avatar mode, but only when removeSurfaceRootFromParent returns true.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoPlayTask implements Runnable {
    public final VideoServiceConnectHelper helper;

public VideoPlayTask(VideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (VideoServiceConnectHelper.isDestroyed) {
        return;
      }
      if (helper.removeSurfaceRootFromParent()) {
        // 播放推流
        helper.getVideoWindowHelper().showWindow(VideoServiceConnectHelper.getSurfaceRootOf(helper));
        VideoServiceConnectHelper.getSurfaceRootOf(helper).enableAvatarMode();
      }
    }
  }
