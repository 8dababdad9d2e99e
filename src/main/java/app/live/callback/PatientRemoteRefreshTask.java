/*
 * Handles a remote user joining for an RtcEventHandler: unless the helper is destroyed, it adds
 * the captured uid to the helper's remote users and then starts the call timer.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class PatientRemoteRefreshTask implements Runnable {
      public final PatientRemoteVideoServiceConnectHelper.RtcEventHandler owner;
      public final int uid;

public PatientRemoteRefreshTask(PatientRemoteVideoServiceConnectHelper.RtcEventHandler owner, int uid) {
        this.owner = owner;
        this.uid = uid;
      }
      @Override
      public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
          return;
        }
        PatientRemoteVideoServiceConnectHelper.addRemoteUser(owner.helper, uid);
        PatientRemoteVideoServiceConnectHelper.beginCallTimer(owner.helper);
      }
    }
