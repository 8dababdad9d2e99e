/*
 * Click handler for the live room's input area: when a chat fragment exists it hides the soft
 * keyboard if the chat edit text holds focus, then asks the activity to check required
 * permissions.
 */
package app.live.callback;

import android.view.View;
import android.widget.EditText;

import app.chat.media.InputMethodHelper;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;

public class LiveRoomInputClickListener implements View.OnClickListener {
  public final LiveRoomActivity activity;

  public LiveRoomInputClickListener(LiveRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (LiveRoomActivity.getServiceHelper(activity).getChatFragment() != null) {
      EditText editText = LiveRoomActivity.getServiceHelper(activity).getChatFragment().inputMenu.getPrimaryMenu().getEditText();
      if (editText.hasFocus()) {
        InputMethodHelper.getInstance(editText.getContext()).hideKeyboard(editText);
      }
      // With no chat fragment the click does nothing, not even the permission check.
      activity.checkRequiredPermissions();
    }
  }
}
