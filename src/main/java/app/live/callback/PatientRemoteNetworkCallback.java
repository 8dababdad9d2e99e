/*
 * Handles the reply to a token re-request made after a join error for the given uid. Both paths
 * clear the handler's refreshingToken flag and increment its reconnectCount. Once that count
 * passes 1, the helper is marked reconnect-failed and posted on the default EventBus instead of
 * rejoining. Otherwise the token from the reply is stored on the helper and used to join the
 * channel again through the worker thread.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class PatientRemoteNetworkCallback implements NetworkCallback {
    public final PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder;
    public final int uid;

    public PatientRemoteNetworkCallback(PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void onError(Exception e) {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        holder.refreshingToken = false;
        SocketLogger.logVideoInfo("PatientRemote","重新获取token失败  join channle onError errorCode :" + uid);
        holder.reconnectCount++;
        // Starting from 0, a first failure makes the count 1 and is only logged; a second failure
        // or reply makes it 2 and gives up.
        if (holder.reconnectCount > 1) {
            PatientRemoteVideoServiceConnectHelper.setReconnectFailed(holder.helper, true);
            EventBus.getDefault().post(holder.helper);
        }
    }

    @Override
    public void onSuccess(String response) {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        try {
            holder.refreshingToken = false;
            holder.reconnectCount++;
            // The count rises on success as well, so a reply that arrives when the count is
            // already 1 gives up instead of joining.
            if (holder.reconnectCount > 1) {
                PatientRemoteVideoServiceConnectHelper.setReconnectFailed(holder.helper, true);
                EventBus.getDefault().post(holder.helper);
                return;
            }
            JSONObject result = new JSONObject(response);
            holder.helper.channelToken = result.getString("token");
            holder.helper.workerThread.joinChannel(
                    holder.helper.getChannelToken(),
                    holder.helper.getChannelId(),
                    Integer.parseInt(holder.helper.getVideoPatientUid()));
            SocketLogger.logVideoInfo("PatientRemote","【onError 加入动作】 channelToken = "
                    + holder.helper.getChannelToken() + " channelId = "
                    + holder.helper.getChannelId());
            SocketLogger.logVideoInfo("PatientRemote","重新获取token成功  join channle onError errorCode :" + uid);
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply with no token field is handled as a failure, so a malformed first reply
            // counts twice, reaches 2 and gives up.
            onError(null);
        }
    }
}
