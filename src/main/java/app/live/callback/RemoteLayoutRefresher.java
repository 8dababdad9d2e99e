/*
 * Runnable that asks the remote layout to rebalance its users when it is run. It does nothing if
 * the helper's static destroyed flag shows the layout has been torn down.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * 数据变化
 */
public class RemoteLayoutRefresher implements Runnable {
    public final PatientRemoteSurfaceRootLayout remoteLayout;

    public RemoteLayoutRefresher(PatientRemoteSurfaceRootLayout layout) {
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
