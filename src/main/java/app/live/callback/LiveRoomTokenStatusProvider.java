/*
 * BindTokenStatus for the live room activity that reports the token as bound in every case.
 */
package app.live.callback;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;

public class LiveRoomTokenStatusProvider implements BindTokenStatus {
    public final LiveRoomActivity activity;

public LiveRoomTokenStatusProvider(LiveRoomActivity activity) {
      this.activity = activity;
    }
    @Override
    public boolean getBindTokenStatu() {
      return true;
    }
  }
