/*
 * Network callback for the video-consultation duration request. On success it parses the JSON
 * reply, stores the duration on the helper only for channel modes 1 and 4, and moves the duration
 * state from -1 to 1; errors, and replies arriving after destruction, change nothing.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class VideoDurationCallback implements NetworkCallback {
    public final VideoServiceConnectHelper helper;

    public VideoDurationCallback(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(Exception e) {
        if (VideoServiceConnectHelper.isDestroyed) return;
    }

    @Override
    public void onSuccess(String s) {
        if (VideoServiceConnectHelper.isDestroyed) return;
        try {
            Logger.logDebug("video_log_tag", "video-consultation/duration 接口数据 Json = ".concat(s));
            JSONObject jsonObject = new JSONObject(s);

            if (VideoServiceConnectHelper.channelMode == 1 || VideoServiceConnectHelper.channelMode == 4) {
                // optInt returns 0 when the key is missing or not numeric, so such a reply stores
                // a duration of 0.
                int duration = jsonObject.optInt("duration");
                VideoServiceConnectHelper.setOrderDuration(helper,duration);
                SocketLogger.logVideoInfo("VideoServiceConnectHelper"," 获取到最新的视频时长 ->" + duration);
            }
            try {
                jsonObject.optLong("startTime");
            } catch (Exception ignored) {
            }
            jsonObject.optLong("systemTime");

            // Only -1 is changed; any other state is left as it is.
            if (VideoServiceConnectHelper.getDurationState(helper) == -1)
                VideoServiceConnectHelper.setDurationState(helper,1);
        } catch (JSONException e) {
            // Malformed JSON fails at parsing and is only printed, leaving duration and state
            // unchanged.
            e.printStackTrace();
        }
    }
}
