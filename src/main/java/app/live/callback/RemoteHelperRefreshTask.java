/*
 * Deferred task that calls destroy2 on its remote video connection helper, skipping the call when
 * the helper's static destroyed flag is set at run time.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteHelperRefreshTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper helper;

    public RemoteHelperRefreshTask(PatientRemoteVideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed)
            return;
        helper.destroy2();
    }
}
