/*
 * Handles the local join for a real uid. The preview view held under placeholder key 0 is moved to
 * that uid, the engine config takes the uid, the surface root adds it as the local user and the
 * speakerphone is enabled. A uid already present in surfaceViews is only logged.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.lang.ref.SoftReference;

public class PatientRemoteUserJoinTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder;
    public final int uid;

    public PatientRemoteUserJoinTask(PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        if (!holder.helper.surfaceViews.containsKey(uid)) {
            holder.helper.surfaceViews.containsKey(Integer.parseInt(holder.helper.getDoctorUid()));

            // 不再创建新的 SurfaceView，而是将临时存储的视图重新绑定到新 uid。
            holder.helper.getEngineConfig().uid = uid; // 将视频预览配置中的用户 ID 设为新的 uid

            // 临时 SurfaceView 之前使用的是 uid = 0
            SoftReference<SurfaceView> oldRef = holder.helper.surfaceViews.remove(0); // 移除旧的绑定（临时记录的 uid 0）

            // If no view sat under key 0, nothing is moved, but addUser still runs for the new
            // uid.
            if (oldRef != null) {
                // 用第一次 join 得到的真实 uid 将该视图重新绑定到 SurfaceViews 中
                holder.helper.surfaceViews.put(uid, oldRef);
            }

            // 更新远端 UI 布局显示
            holder.helper.getSurfaceRootLayout().addUser(uid,
                    holder.helper.surfaceViews,
                    true,
                    true,
                    0);

            holder.helper.getRtcEngine().setEnableSpeakerphone(true);
        } else {
            // Masking with 0xFFFFFFFFL prints the uid as an unsigned 32-bit value, so -1 is logged
            // as 4294967295.
            SocketLogger.logVideoInfo("PatientRemote","【UID已存在】, " + (uid & 0xFFFFFFFFL)
                    + " " + holder.helper.surfaceViews.get(uid));
        }
    }
}
