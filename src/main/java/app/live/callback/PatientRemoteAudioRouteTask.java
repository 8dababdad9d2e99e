/*
 * Runnable carrying an audio route code from the patient-remote RTC event handler. It turns that
 * code into the menu root's current listen mode, sometimes turning the speakerphone back on, and
 * then logs the route. If the helper's static destroyed flag is set, it returns before touching
 * anything.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class PatientRemoteAudioRouteTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder;
    public final int routing;

    public PatientRemoteAudioRouteTask(PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder, int routing) {
        this.holder = holder;
        this.routing = routing;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        // 按音频路由更新菜单中的收听模式
        switch (routing) {
            // Routes 0, 2 and 5 all set listen mode 3 and leave the engine alone.
            case 0:
            case 2:
            case 5:
                if (holder.helper.getMenuRoot() != null) {

                    holder.helper.getMenuRoot().setCurrentListen(3);
                }
                break;
            case 1:
                if (holder.helper.getMenuRoot() != null) {
                    // Leaving mode 3 on route 1 needs the speakerphone; mode 1 is set only when
                    // setEnableSpeakerphone returns 0, otherwise the menu stays at 3.
                    if (holder.helper.getMenuRoot().getCurrentListen() == 3) {
                        ToastUtil.showToast("耳机拔出后，声音将通过扬声器播放");
                        if (holder.helper.getRtcEngine().setEnableSpeakerphone(true) == 0) {

                            holder.helper.getMenuRoot().setCurrentListen(1);
                        }
                    } else {
                        holder.helper.getMenuRoot().setCurrentListen(2);
                    }
                }

                break;
            // Any other route, for example 3, 4 or an unknown code, ends in mode 1; the toast
            // appears only when the previous mode was 3.
            default:
                if (holder.helper.getMenuRoot() != null) {
                    if (holder.helper.getMenuRoot().getCurrentListen() == 3) {
                        ToastUtil.showToast("耳机拔出后，声音将通过扬声器播放");
                    }
                    holder.helper.getMenuRoot().setCurrentListen(1);
                }
        }

        SocketLogger.logVideoInfo("PatientRemote","onAudioRouteChanged routing = " + routing);
    }
}
