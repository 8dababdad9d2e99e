/*
 * Network callback for the query on whether the remote expert is switching to the web client. A
 * success stores the switch flag on the helper, treats a non-switching expert as having left, and
 * resets the call state and web-switch wait seconds to zero. A failure, or a reply that cannot be
 * parsed, either queries again through requestVideoDeviceCheckOf with the same pending message or,
 * when the call state is 3, handles the expert as having left.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.bean.CheckExpertWebClientLeaveStatus;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class SwitchStatusCallback implements NetworkCallback {
    public final VideoServiceConnectHelper helper;
    public final String pendingMessage;

    public SwitchStatusCallback(VideoServiceConnectHelper helper, String s) {
        this.helper = helper;
        this.pendingMessage = s;
    }

    @Override
    public void onError(Exception e) {
        // Give up after the third failed query, otherwise query again
        if (VideoServiceConnectHelper.getCallStateOf(this.helper) == 3) {
            SocketLogger.logVideoInfo("VideoServiceConnectHelper",
                    "查询对方切换WEB中状态[接口异常3次]");
            VideoServiceConnectHelper.handleExpertLeaveOf(this.helper);
        } else {
            VideoServiceConnectHelper.requestVideoDeviceCheckOf(this.helper, this.pendingMessage);
        }
    }

    @Override
    public void onSuccess(String s) {
        if (VideoServiceConnectHelper.isDestroyed) return;
        try {
            CheckExpertWebClientLeaveStatus status = GsonUtil.fromJson2(s, CheckExpertWebClientLeaveStatus.class);
            // A null parse result throws here, lands in the catch below and is handled as a failed
            // query.
            VideoServiceConnectHelper.setExpertWebPending(this.helper, status.isSwitch());
            if (VideoServiceConnectHelper.isExpertWebPendingOf(this.helper)) {
                SocketLogger.logVideoInfo("VideoServiceConnectHelper",
                        "[状态] 对方切换WEB中");
            } else {
                SocketLogger.logVideoInfo("VideoServiceConnectHelper",
                        "[状态] 对方未切换WEB");
                VideoServiceConnectHelper.handleExpertLeaveOf(this.helper);
            }
            // These resets follow both outcomes of a parsed reply.
            VideoServiceConnectHelper.setCallState(this.helper, 0);
            VideoServiceConnectHelper.setWebSwitchWaitSeconds(this.helper, 0);
        } catch (Exception e) {
            onError(null);
        }
    }
}
