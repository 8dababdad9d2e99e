/*
 * Renders the remote UI for one captured uid through renderRemoteUiOf, skipped once the static
 * isDestroyed flag is set.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoSetProfileTask implements Runnable {
      public final VideoServiceConnectHelper helper;
      public final int uid;

public VideoSetProfileTask(VideoServiceConnectHelper helper, int uid) {
        this.helper = helper;
        this.uid = uid;
      }
      @Override
      public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
          return;
        }
        VideoServiceConnectHelper.renderRemoteUiOf(helper, uid);
      }
    }
