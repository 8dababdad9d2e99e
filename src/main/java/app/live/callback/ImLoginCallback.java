/*
 * Handles the result of an IM login for a VideoServiceConnectHelper and records the login status
 * on the JKUser singleton. Every callback is skipped once VideoServiceConnectHelper.isDestroyed is
 * true. On success the status is set to true first, and then the helper is asked to join the IM
 * room. The joined flag takes the value that joinImRoomIfNeeded returns. On failure the status is
 * set to false. Code 204 is only logged, while any other code also shows the user a toast that
 * carries the code.
 */
package app.live.callback;

import com.hyphenate.EMCallBack;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class ImLoginCallback implements EMCallBack {
    public final VideoServiceConnectHelper helper;

    public ImLoginCallback(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess() {
        if (!VideoServiceConnectHelper.isDestroyed) {
            SocketLogger.logVideoInfo("VideoServiceConnectHelper", "登录IM成功");
            Logger.logInfo("video_log_tag", "IM登录成功");
            JKUser.getInstance().setEasemobLoginStatus(true);
            // The room is joined again if needed; the flag takes its current state rather than a fixed true.
            VideoServiceConnectHelper.setImRoomJoined(helper, helper.joinImRoomIfNeeded());
        }
    }

    @Override
    public void onProgress(int i, String s) {
        if (!VideoServiceConnectHelper.isDestroyed) {
        }
    }

    @Override
    public void onError(int i, String s) {
        if (!VideoServiceConnectHelper.isDestroyed) {
            SocketLogger.logVideoInfo("VideoServiceConnectHelper", "IM登录失败 code:" + i + "  message:" + s);
            Logger.logInfo("video_log_tag", "IM登录失败 code:" + i + "  message:" + s);
            JKUser.getInstance().setEasemobLoginStatus(false);
            if (i == 204) {
                SocketLogger.logVideoInfo("VideoServiceConnectHelper", "IM登录失败 用户不存在");
            } else {
                ToastUtil.showToast((CharSequence) ("IM登录失败，code = " + i));
            }
        }
    }
}
