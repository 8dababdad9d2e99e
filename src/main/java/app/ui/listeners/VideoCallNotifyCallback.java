/*
 * Result callback for telling the server that the patient hung up an incoming video call. Both
 * outcomes are logged. Only on success are the VideoAnswerActivity instances destroyed through the
 * app's activity stack, so after a failure the answer screen stays open.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class VideoCallNotifyCallback implements NetworkCallback {
    public final VideoAnswerActivity activity;

    public VideoCallNotifyCallback(VideoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("video_log_tag", "CallDownTheVideoCall() -> onError 失败通知服务器，用户端挂断了此次视频呼入");
    }

    @Override
    public void onSuccess(String s) {
        Logger.logInfo("video_log_tag", "CallDownTheVideoCall() -> onSuccess 成功通知服务器，用户端挂断了此次视频呼入");
        MyApp.stackInstance().destroyActivitiesBySimpleName("VideoAnswerActivity");
    }
}
