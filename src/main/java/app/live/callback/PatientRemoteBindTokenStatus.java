/*
 * BindTokenStatus tied to the patient-remote RTC handler. Its getBindTokenStatu returns true on
 * every call, whatever the handler's state, so callers always see the token as bound.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import app.callbacks.BindTokenStatus;

public class PatientRemoteBindTokenStatus implements BindTokenStatus {
    public final PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder;

    public PatientRemoteBindTokenStatus(PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder) {
        this.holder = holder;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
