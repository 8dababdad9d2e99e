package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import java.util.Map;

import app.patient.video.support.agora.live.model.RemoteUserInfo;

/**
 * The entry value must be a RemoteUserInfo, or the cast throws.
 */
public class UserDataUpdateTask implements Runnable {
    public final PatientRemoteSurfaceRootLayout layout;
    public final Map.Entry entry;

    public UserDataUpdateTask(PatientRemoteSurfaceRootLayout layout, Map.Entry entry) {
        this.layout = layout;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            RemoteUserInfo user = (RemoteUserInfo) entry.getValue();
            // Only uid, name, surfaceRef and role are carried over into a new object. The other two
            // fields are fixed to 1 and 0.
            layout.updateUserData(new RemoteUserInfo(user.uid, user.name, user.surfaceRef, 1, 0, user.role));
        }
    }
}
