/*
 * Handles the reply to a token re-request for the video helper, issued after a join error for the
 * given uid. Both paths clear the handler's retrying-token flag through static accessors and
 * increment its error retry count. When the count passes 1, leaveRequested is set on the helper
 * and the helper is posted on the default EventBus. Otherwise the token from the JSON reply is
 * stored and used to join the channel through the engine manager, with the patient uid parsed as
 * an int.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class VideoNetworkCallback implements NetworkCallback {
    public final VideoServiceConnectHelper.VideoHelperHandler holder;
    public final int uid;

    public VideoNetworkCallback(VideoServiceConnectHelper.VideoHelperHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void onError(Exception e) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        VideoServiceConnectHelper.VideoHelperHandler.setRetryingToken(holder, false);
        SocketLogger.logVideoInfo("VideoServiceConnectHelper","重新获取token失败  join channle onError errorCode :" + uid);
        VideoServiceConnectHelper.VideoHelperHandler.getAndIncrementErrorRetryCount(holder);
        // With a count starting at 0, one failure only logs and leaves the count at 1; the next
        // failure or reply raises it to 2 and requests leaving.
        if (VideoServiceConnectHelper.VideoHelperHandler.getErrorRetryCount(holder) > 1) {
            VideoServiceConnectHelper.setLeaveRequested(holder.helper, true);
            EventBus.getDefault().post(holder.helper);
        }
    }

    @Override
    public void onSuccess(String response) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        try {
            VideoServiceConnectHelper.VideoHelperHandler.setRetryingToken(holder, false);
            VideoServiceConnectHelper.VideoHelperHandler.getAndIncrementErrorRetryCount(holder);
            // Success also increments the count, so a reply that arrives when the count is already
            // 1 requests leaving instead of joining.
            if (VideoServiceConnectHelper.VideoHelperHandler.getErrorRetryCount(holder) > 1) {
                VideoServiceConnectHelper.setLeaveRequested(holder.helper, true);
                EventBus.getDefault().post(holder.helper);
                return;
            }
            JSONObject object = new JSONObject(response);
            VideoServiceConnectHelper.setChannelToken(holder.helper, object.getString("token"));
            VideoServiceConnectHelper.getEngineManagerOf(holder.helper).joinChannel(VideoServiceConnectHelper.getChannelTokenOf(holder.helper),
                    VideoServiceConnectHelper.getChannelIdOf(holder.helper),
                    Integer.parseInt(VideoServiceConnectHelper.getPatientUidOf(holder.helper)));
            SocketLogger.logVideoInfo("VideoServiceConnectHelper","【onError 加入动作】 channelToken = "
                    + VideoServiceConnectHelper.getChannelTokenOf(holder.helper) + " channelId = " + VideoServiceConnectHelper.getChannelIdOf(holder.helper));
            SocketLogger.logVideoInfo("VideoServiceConnectHelper","重新获取token成功  join channle onError errorCode :" + uid);
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply with no token field goes through onError, which increments the count again,
            // so a malformed first reply ends at 2 and requests leaving.
            onError(null);
        }
    }
}
