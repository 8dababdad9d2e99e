/*
 * Moves the video from the small window back to full screen: detaches the surface root, hides the
 * window, starts LiveRoomActivity from the given activity and turns avatar mode off on the
 * surface. The steps run only while the helper is not destroyed.
 */
package app.live.callback;

import android.content.Intent;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class VideoSurfaceToActivityTask implements Runnable {
      public final VideoServiceConnectHelper helper;
      public final BaseManagerStackActivity activity;

public VideoSurfaceToActivityTask(VideoServiceConnectHelper helper, BaseManagerStackActivity activity) {
        this.helper = helper;
        this.activity = activity;
      }
  
      @Override
      public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
          return;
        }
        SocketLogger.logVideoInfo("VideoServiceConnectHelper", "surfaceRoot2Activity() liveRoomActivity is null");
        helper.removeSurfaceRootFromParent();
        helper.getVideoWindowHelper().hideWindow();
        Intent intent = new Intent(activity, LiveRoomActivity.class);
        activity.startActivity(intent);
        SocketLogger.logVideoInfo("VideoServiceConnectHelper", "隐藏window -> 打开全屏");
        VideoServiceConnectHelper.getSurfaceRootOf(helper).disableAvatarMode();
        // Only an AppointmentDetailActivity caller is finished, and only if it is not already
        // finishing; any other caller stays on the back stack under the live room.
        if (activity instanceof AppointmentDetailActivity) {
          if (!activity.isFinishing()) {
            activity.finish();
          }
        }
      }
    }
