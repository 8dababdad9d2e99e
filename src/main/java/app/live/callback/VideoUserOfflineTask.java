/*
 * Runnable for a remote user going offline on the video helper. Unless isDestroyed is set, it
 * removes the uid from the surface root and then calls updateRemoteStreamTypes on the helper.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoUserOfflineTask implements Runnable {
    public final VideoServiceConnectHelper.VideoHelperHandler holder;
    public final int uid;

    public VideoUserOfflineTask(VideoServiceConnectHelper.VideoHelperHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        VideoServiceConnectHelper.getSurfaceRootOf(holder.helper).removeUser(uid);
        holder.helper.updateRemoteStreamTypes();
    }
}
