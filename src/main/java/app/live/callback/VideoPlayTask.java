package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoPlayTask implements Runnable {
    public final VideoServiceConnectHelper helper;

public VideoPlayTask(VideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (VideoServiceConnectHelper.Destroyed) {
        return;
      }
      // Attach and playback happen only when detachSurface returns true.
      if (helper.detachSurface()) {
        // 播放推流
        helper.getVideoWindow().attachSurface(VideoServiceConnectHelper.getSurfaceRoot(helper));
        VideoServiceConnectHelper.getSurfaceRoot(helper).startPlayback();
      }
    }
  }
