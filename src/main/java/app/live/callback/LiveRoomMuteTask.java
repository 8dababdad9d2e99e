/*
 * Restores the live room after a pause: moves the shared video surface back into the room's video
 * root if it sits elsewhere, clears paused, then restores the mic: restoreMicMute during a phone
 * call, otherwise the engine re-applies the mute state saved before the pause.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.manager.PhoneCallStatusHelper;

public class LiveRoomMuteTask implements Runnable {
    public final LiveRoomActivity activity;

public LiveRoomMuteTask(LiveRoomActivity activity) {
      this.activity = activity;
    }
    @Override
    public void run() {
      if (VideoServiceConnectHelper.isDestroyed) {
        return;
      }
      if (LiveRoomActivity.getServiceHelper(activity).getSurfaceRoot().getParent() != LiveRoomActivity.getVideoViewRoot(activity)) {
        // The surface is detached from any other parent first, since an Android view can be added
        // to only one parent.
        if (LiveRoomActivity.getServiceHelper(activity).getSurfaceRoot().getParent() != null) {
          LiveRoomActivity.getServiceHelper(activity).removeSurfaceRootFromParent();
        }

        LiveRoomActivity.getVideoViewRoot(activity).addView(LiveRoomActivity.getServiceHelper(activity).getSurfaceRoot(), 0);
      }
      activity.paused = false;
      if (PhoneCallStatusHelper.isInCall(activity)) {
        activity.restoreMicMute();
      } else {
        // The menu's mic icon changes only when muteLocalAudioStream returns 0, so a failed engine
        // call leaves the icon as it was.
        if (LiveRoomActivity.getServiceHelper(activity).getRtcEngine().muteLocalAudioStream(LiveRoomActivity.wasMicMutedBeforePause(activity)) == 0
            && LiveRoomActivity.getMenuRoot(activity) != null) {
          LiveRoomActivity.getMenuRoot(activity).setMicMute(LiveRoomActivity.wasMicMutedBeforePause(activity));

        }
      }
    }
  }
