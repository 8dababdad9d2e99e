package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import java.util.Map;

import app.video.callbacks2.model.RemoteUserInfo;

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
     * Rebuilds the entry's value, keeping payType, tag, bankCardTypeText and extra, and forcing
     * the fourth and fifth arguments to 1 and 0. The value must be a RemoteUserInfo or the cast
     * throws.
     */
    @Override
    public void run() {
        if (VideoServiceConnectHelper.destroyed) {
            return;
        }

        RemoteUserInfo currentUser = ((RemoteUserInfo) entry.getValue());
        RemoteUserInfo newValue = new RemoteUserInfo(currentUser.payType, currentUser.tag,
                currentUser.bankCardTypeText, 1, 0, currentUser.extra);
        layout.updateUserData(newValue);
    }
}
