/*
 * Handles the video token reply for the helper. On success it stores the parsed token, announces
 * it over the socket and notifies the helper's listener. On failure it re-requests through the
 * helper until a retry limit, then reports a timeout.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.manager.PatientGetVideoTokenHelper;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;
import app.socket.message.ResendMessage;

public class VideoTokenCallback implements NetworkCallback {
    public final PatientGetVideoTokenHelper helper;

    public VideoTokenCallback(PatientGetVideoTokenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // Requesting is cleared first, so it stays cleared even if a later step throws.
            PatientGetVideoTokenHelper.assignRequesting(helper, false);
            PatientGetVideoTokenHelper.assignTokenBean(helper, GsonUtil.fromJson2(response, AgoraTokenBean.class));
            // The channel id is overwritten with the helper's order number before the bean is
            // passed on.
            PatientGetVideoTokenHelper.readTokenBean(helper).setChannelId(PatientGetVideoTokenHelper.readOrderNo(helper));
            // The channel must parse as an int and the order number as a long; a non-numeric value
            // throws here and is handled as a failure.
            PatientGetVideoTokenHelper.assignSocketResponse(helper, new ResendMessage("患者成功获取了视频Token",
                    Integer.parseInt(PatientGetVideoTokenHelper.readChannel(helper)), Long.parseLong(PatientGetVideoTokenHelper.readOrderNo(helper))));
            Logger.logInfo("video_log_tag", "患者成功获取了视频Token");
            SocketHelper.getInstance().sendMsg(PatientGetVideoTokenHelper.readSocketResponse(helper));
            PatientGetVideoTokenHelper.assignTokenGot(helper, true);
            if (PatientGetVideoTokenHelper.readListener(helper) != null) {
                PatientGetVideoTokenHelper.readListener(helper).onTokenFetched(PatientGetVideoTokenHelper.readTokenBean(helper));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception above, including one from sendMsg or the listener, becomes a retry
            // with no exception passed.
            onError(null);

        }
    }

    @Override
    public void onError(Exception exception) {
        //拿token
        PatientGetVideoTokenHelper.incrementRetryCount(helper);
        SocketLogger.logVideoInfo(this, "token获取失败 count = " + PatientGetVideoTokenHelper.readRetryCount(helper));
        Logger.logInfo("video_log_tag", "声网视频token获取失败 count = " + PatientGetVideoTokenHelper.readRetryCount(helper));
        // The limit is checked after the increment. With a count starting at 0, the first three
        // failures re-request and the fourth calls onPrepareTimeout.
        if (PatientGetVideoTokenHelper.readRetryCount(helper) > 3) {
            if (PatientGetVideoTokenHelper.readListener(helper) != null) {
                PatientGetVideoTokenHelper.readListener(helper).onPrepareTimeout();
            }
        } else {
            PatientGetVideoTokenHelper.assignRequesting(helper, false);
            helper.requestVideoToken();
        }
    }
}
