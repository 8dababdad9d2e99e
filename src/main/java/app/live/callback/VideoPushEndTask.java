package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoPushEndTask implements Runnable {
    public final VideoServiceConnectHelper helper;

public VideoPushEndTask(VideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (VideoServiceConnectHelper.Destroyed) {
        return;
      }
      // Closes through the activity only if it exists and is not finishing; otherwise leaves the
      // room.
      if (null != VideoServiceConnectHelper.getLiveActivity(helper) && !VideoServiceConnectHelper.getLiveActivity(helper).isFinishing()) {
        helper.showTip("极光push 结束", 3);
        VideoServiceConnectHelper.getLiveActivity(helper).onClickClose(null);
      } else {
        helper.leaveRoom();
      }
    }
  }
