/*
 * Posted by ChatRoomJoinCallback2 after a successful room join; unless the helper is destroyed, it
 * asks the waiting live room activity to check required permissions.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class PatientRemoteJoinTask implements Runnable {
    public final ChatRoomJoinCallback2 owner;

public PatientRemoteJoinTask(ChatRoomJoinCallback2 owner) {
      this.owner = owner;
    }
    @Override
    public void run() {
      if (PatientRemoteVideoServiceConnectHelper.destroyed) {
        return;
      }
      owner.helper.liveRoomActivity.checkRequiredPermissions();
    }
  }
