/*
 * Adds a newly seen remote uid to the video layout, ignoring any uid already in the helper's user
 * view map. New uids first pass through checkExpertJoinedOf, then get an empty SoftReference
 * placeholder, and then the surface root adds them.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import java.lang.ref.SoftReference;

public class VideoUserAddTask implements Runnable {
    public final VideoServiceConnectHelper.VideoHelperHandler holder;
    public final int uid;

    public VideoUserAddTask(VideoServiceConnectHelper.VideoHelperHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        if (!VideoServiceConnectHelper.getUserViewsOf(holder.helper).containsKey(uid)) {
            VideoServiceConnectHelper.checkExpertJoinedOf(holder.helper, uid + "");
            // The null placeholder makes containsKey true from now on, so a repeated event for
            // this uid does nothing.
            VideoServiceConnectHelper.getUserViewsOf(holder.helper).put(uid, new SoftReference<>(null));
            // The expert uid is added with the flag true and type 1; everyone else gets false and
            // type 2.
            VideoServiceConnectHelper.getSurfaceRootOf(holder.helper).addUser(uid, VideoServiceConnectHelper.getUserViewsOf(holder.helper),
                    false, uid == Integer.parseInt(VideoServiceConnectHelper.getExpertUidOf(holder.helper)), uid == Integer.parseInt(VideoServiceConnectHelper.getExpertUidOf(holder.helper)) ? 1 : 2);
            // The expert uid string is parsed three times, and each parse needs a decimal integer.
            if (uid == Integer.parseInt(VideoServiceConnectHelper.getExpertUidOf(holder.helper))) {
                // 医生加入后更新界面并检查远端视频状态
                holder.helper.getVideoWindowHelper().makeVisible();
                VideoServiceConnectHelper.waitFirstVideoDecodedOf(holder.helper);
            }
        }
    }
}
