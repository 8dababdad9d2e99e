/*
 * Handles the local join for a real uid on the video helper. It sets the menu's channel model to 0
 * and marks the channel joined. It then moves the preview stored under placeholder key 0 to the
 * real uid, adds that uid to the surface root as the local user and enables the speakerphone. A
 * uid already present in the view map is only logged.
 */
package app.live.callback;

import android.view.SurfaceView;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.lang.ref.SoftReference;

public class VideoUserJoinTask implements Runnable {
    public final VideoServiceConnectHelper.VideoHelperHandler holder;
    public final int uid;

    public VideoUserJoinTask(VideoServiceConnectHelper.VideoHelperHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        if (!VideoServiceConnectHelper.getUserViewsOf(holder.helper).containsKey(uid)) {
            holder.helper.getVideoMenu().setChannelModel(0);
            VideoServiceConnectHelper.setChannelJoined(holder.helper, true);
            VideoServiceConnectHelper.getUserViewsOf(holder.helper).containsKey(Integer.parseInt(VideoServiceConnectHelper.getExpertUidOf(holder.helper)));
            holder.helper.getEngineConfig().uid = uid;
            // 将 uid 0 下临时保存的本地视图改绑到真实 uid
            SoftReference<SurfaceView> local = VideoServiceConnectHelper.getUserViewsOf(holder.helper).remove(0);
            // With no entry under key 0, nothing is moved, but addUser still runs for the uid.
            if (local != null) {
                VideoServiceConnectHelper.getUserViewsOf(holder.helper).put(uid, local);
            }
            VideoServiceConnectHelper.getSurfaceRootOf(holder.helper).addUser(uid, VideoServiceConnectHelper.getUserViewsOf(holder.helper),
                    true, true, 0);
            holder.helper.getRtcEngine().setEnableSpeakerphone(true);
        } else {
            // The 0xFFFFFFFFL mask logs the uid as unsigned, so -1 appears as 4294967295.
            SocketLogger.logVideoInfo("VideoServiceConnectHelper","【UID已存在】, " + (uid & 0xFFFFFFFFL)
                    + " " + VideoServiceConnectHelper.getUserViewsOf(holder.helper).get(uid));
        }
    }
}
