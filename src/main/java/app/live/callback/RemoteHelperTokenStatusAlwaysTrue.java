/*
 * BindTokenStatus for the remote video connection helper that reports the token as bound on every
 * call, whatever the helper's state.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import app.callbacks.BindTokenStatus;

public class RemoteHelperTokenStatusAlwaysTrue implements BindTokenStatus {
    public final PatientRemoteVideoServiceConnectHelper helper;

    public RemoteHelperTokenStatusAlwaysTrue(PatientRemoteVideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
