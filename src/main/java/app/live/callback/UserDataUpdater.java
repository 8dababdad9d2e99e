package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import java.util.Map;

import app.patient.video.support.agora.live.model.RemoteUserInfo;

/**
 * 用户数据更新
 */
public class UserDataUpdater implements Runnable {
    public final SurfaceRootLayout layout;
    public final Map.Entry entry;

    public UserDataUpdater(SurfaceRootLayout layout, Map.Entry entry) {
        this.layout = layout;
        this.entry = entry;
    }

    /**
     * Rebuilds the entry's value, keeping uid, name, surfaceRef and role, and forcing
     * the fourth and fifth arguments to 1 and 0. The value must be a RemoteUserInfo or the cast
     * throws.
     */
    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        RemoteUserInfo currentUser = ((RemoteUserInfo) entry.getValue());
        RemoteUserInfo newValue = new RemoteUserInfo(currentUser.uid, currentUser.name,
                currentUser.surfaceRef, 1, 0, currentUser.role);
        layout.updateUserData(newValue);
    }
}
