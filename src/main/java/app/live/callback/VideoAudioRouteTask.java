/*
 * Runnable carrying an audio route code from the video helper's handler. It sets the video menu's
 * current listen mode to match the route, may turn the speakerphone on, and logs the code. When
 * the static isDestroyed flag is set, it returns at once.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class VideoAudioRouteTask implements Runnable {
    public final VideoServiceConnectHelper.VideoHelperHandler holder;
    public final int routing;

    public VideoAudioRouteTask(VideoServiceConnectHelper.VideoHelperHandler holder, int routing) {
        this.holder = holder;
        this.routing = routing;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // 按音频路由更新菜单中的收听模式
        switch (routing) {
            // Routes 0, 2 and 5 share one branch that sets listen mode 3 without calling the
            // engine.
            case 0:
            case 2:
            case 5:
                if (holder.helper.getVideoMenu() != null) {

                    holder.helper.getVideoMenu().setCurrentListen(3);
                }
                break;
            case 1:
                if (holder.helper.getVideoMenu() != null) {
                    // Coming from mode 3, the speakerphone is enabled first; mode 1 is applied
                    // only when that call returns 0, otherwise mode 3 stays.
                    if (holder.helper.getVideoMenu().getCurrentListen() == 3) {
                        ToastUtil.showToast("耳机拔出后，声音将通过扬声器播放");
                        if (holder.helper.getRtcEngine().setEnableSpeakerphone(true) == 0) {

                            holder.helper.getVideoMenu().setCurrentListen(1);
                        }
                    } else {
                        holder.helper.getVideoMenu().setCurrentListen(2);
                    }
                }

                break;
            // Every other route, such as 3, 4 or an unknown code, falls here and sets mode 1, with
            // the toast only when leaving mode 3.
            default:
                if (holder.helper.getVideoMenu() != null) {
                    if (holder.helper.getVideoMenu().getCurrentListen() == 3) {
                        ToastUtil.showToast("耳机拔出后，声音将通过扬声器播放");
                    }
                    holder.helper.getVideoMenu().setCurrentListen(1);
                }
        }

        SocketLogger.logVideoInfo("VideoServiceConnectHelper","onAudioRouteChanged routing = " + routing);
    }
}
