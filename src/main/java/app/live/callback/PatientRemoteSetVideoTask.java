/*
 * Removes the given uid's view from the helper's surface root layout, doing nothing once the
 * static destroyed flag is set.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class PatientRemoteSetVideoTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper helper;
    public final int uid;

public PatientRemoteSetVideoTask(PatientRemoteVideoServiceConnectHelper helper, int uid) {
      this.helper = helper;
      this.uid = uid;
    }
    @Override
    public void run() {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      helper.getSurfaceRootLayout().removeUser(uid);
    }
  }
