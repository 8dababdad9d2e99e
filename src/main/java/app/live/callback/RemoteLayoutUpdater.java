/*
 * Runnable that calls rebalanceUsers on the remote layout when it is run. It is skipped once the
 * helper's static destroyed flag marks teardown.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * 用户布局更新
 */
public class RemoteLayoutUpdater implements Runnable {
    public final PatientRemoteSurfaceRootLayout remoteLayout;

    public RemoteLayoutUpdater(PatientRemoteSurfaceRootLayout layout) {
        this.remoteLayout = layout;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        remoteLayout.rebalanceUsers();
    }
}
