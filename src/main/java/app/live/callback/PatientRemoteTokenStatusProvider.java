/*
 * BindTokenStatus for the patient-remote helper; it keeps the helper but always reports the token
 * as bound.
 */
package app.live.callback;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class PatientRemoteTokenStatusProvider implements BindTokenStatus {
    public final PatientRemoteVideoServiceConnectHelper helper;

public PatientRemoteTokenStatusProvider(PatientRemoteVideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public boolean getBindTokenStatu() {
      return true;
    }
  }
