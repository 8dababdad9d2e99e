/*
 * When a room activity exists and is not finishing, sends a socket packet with code 3 and then
 * closes the room through onClickClose; with no usable activity it destroys the helper instead.
 * Nothing runs once the static isDestroyed flag is set.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoPushEndTask implements Runnable {
    public final VideoServiceConnectHelper helper;

public VideoPushEndTask(VideoServiceConnectHelper helper) {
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
