/*
 * Message handler for the video connection helper. Code 99 dismisses the video window, releases
 * and drops the surface root, restarts socket monitoring, detaches the engine event handler,
 * closes the live room screens, clears user views and the handler queue, and clears the shared
 * instance. Other codes run only while the static isDestroyed flag is false: 201 steps the rejoin
 * countdown, 202 runs the overall timer and 204 forwards a network quality change over EventBus.
 */
package app.live.callback;

import android.os.Handler;
import android.os.Message;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.eventbusbean.NetworkQualityChangeBean;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class VideoHelperHandler extends Handler {
    public final VideoServiceConnectHelper helper;

    public VideoHelperHandler(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        // 99 tears everything down and is handled even after destruction
        if (what == 99) {
            Logger.logInfo("video_log_tag", "Handler msg.what = WHAT_DESTORY");
            SocketLogger.logVideoInfo("VideoServiceConnectHelper",
                    "VideoServiceConnectHelper destroy  window窗口销毁前");
            this.helper.getVideoWindowHelper().dismiss();
            SocketLogger.logVideoInfo("VideoServiceConnectHelper",
                    "VideoServiceConnectHelper destroy  window窗口销毁后");
            try {
                // Release failures are only printed, so the rest of the teardown still runs.
                VideoServiceConnectHelper.getSurfaceRootOf(this.helper).release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoServiceConnectHelper.setSurfaceRoot(this.helper, (SurfaceRootLayout) null);
            SocketHelper.getInstance().startMonitor();
            this.helper.getEngineState().removeEventHandler(VideoServiceConnectHelper.getEventHandlerOf(this.helper));
            // When the expert is flagged offline, every LiveRoomActivity on the app's activity
            // stack is destroyed by name; otherwise only the helper's own live room activity is
            // finished, if present and not already finishing.
            if (VideoServiceConnectHelper.expertOffline) {
                Logger.logInfo("video_log_tag", "isTimeOutNotAnswered = " + VideoServiceConnectHelper.expertOffline);
                MyApp.stackInstance().destroyActivitiesBySimpleName("LiveRoomActivity");
            } else {
                if (VideoServiceConnectHelper.getLiveRoomActivityOf(this.helper) != null
                        && !VideoServiceConnectHelper.getLiveRoomActivityOf(this.helper).isFinishing())
                    VideoServiceConnectHelper.getLiveRoomActivityOf(this.helper).finish();
            }
            VideoServiceConnectHelper.getUserViewsOf(this.helper).clear();
            // Passing null drops every pending message and runnable, so no queued 201, 202 or 204
            // runs after teardown.
            VideoServiceConnectHelper.getHandlerOf(this.helper).removeCallbacksAndMessages(null);
            VideoServiceConnectHelper.setInstance(null);
            return;
        }
        if (VideoServiceConnectHelper.isDestroyed)
            return;
        switch (what){
            case 201:
                this.helper.tickRejoinCountdown();
                Logger.logInfo("video_log_tag", "Handler msg.what = WHAT_REJOIN_WAIT_TIME");
                return;
            case 202:
                VideoServiceConnectHelper.runAllTimeOf(this.helper);
                Logger.logInfo("video_log_tag", "Handler msg.what = WHAT_ALL_TIME");
                return;
            case 204:
                // 204 is posted only while a live room activity exists and the surface root is not
                // in avatar mode; the log line follows either way.
                if (VideoServiceConnectHelper.getLiveRoomActivityOf(this.helper) != null
                        && !VideoServiceConnectHelper.getSurfaceRootOf(this.helper).avatarMode) {
                    NetworkQualityChangeBean qualityChange = (NetworkQualityChangeBean) message.obj;
                    EventBus.getDefault().post(qualityChange);
                }
                Logger.logInfo("video_log_tag", "Handler msg.what = WHAT_SHOW_POOR_DIALOG");
                return;
        }
    }

}
