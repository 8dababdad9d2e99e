/*
 * Ends the session: with a room activity that exists and is not finishing, it sends a socket
 * packet with code 3 and closes the room through onClickClose; otherwise it destroys the helper.
 * Nothing runs once isDestroyed is set.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoPushEndAltTask implements Runnable {
    public final VideoServiceConnectHelper helper;

public VideoPushEndAltTask(VideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (VideoServiceConnectHelper.isDestroyed) {
        return;
      }
      if (null != VideoServiceConnectHelper.getLiveRoomActivityOf(helper) && !VideoServiceConnectHelper.getLiveRoomActivityOf(helper).isFinishing()) {
        helper.sendSocketPacket("极光push 结束", 3);
        VideoServiceConnectHelper.getLiveRoomActivityOf(helper).onClickClose(null);
      } else {
        helper.destroy();
      }
    }
  }
