/*
 * Tears the patient-remote helper down by calling destroy2, unless the static destroyed flag is
 * already set.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class PatientRemoteStartTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper helper;

    public PatientRemoteStartTask(PatientRemoteVideoServiceConnectHelper helper) {
      this.helper = helper;
    }
    @Override
    public void run() {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      helper.destroy2();
    }
  }
