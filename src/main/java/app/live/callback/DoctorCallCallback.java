/*
 * Handles a network request by logging its outcome under video_log_tag. Neither success nor
 * failure changes any state, starts a retry or is shown to the user.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class DoctorCallCallback implements NetworkCallback {
    public final VideoServiceConnectHelper helper;

    public DoctorCallCallback(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(String res) {
        Logger.logInfo("video_log_tag", "callDoctor() -> onSuccess 成功告诉服务器，患者已经进入视频房间");
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("video_log_tag", "callDoctor() -> onError 失败告诉服务器，患者已经进入视频房间");
    }
}
