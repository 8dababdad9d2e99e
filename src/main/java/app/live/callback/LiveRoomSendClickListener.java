/*
 * Handles a click on the live room's send control: it hides the soft keyboard if the chat input
 * holds focus, then asks the activity to check its required permissions.
 */
package app.live.callback;

import android.view.View;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;

import app.chat.media.InputMethodHelper;

public class LiveRoomSendClickListener implements View.OnClickListener {
    public final PatientRemoteLiveRoomActivity activity;

    public LiveRoomSendClickListener(PatientRemoteLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the chat fragment exists, a click does nothing, not even the permission check.
        if (activity.serviceConnectHelper.getChatFragment() != null) {
            EditText editText = activity.serviceConnectHelper.getChatFragment().inputMenu.getPrimaryMenu().getEditText();
            if (editText.hasFocus()) {
                InputMethodHelper.getInstance(editText.getContext()).hideKeyboard(editText);
            }
            activity.checkRequiredPermissions();
        }
    }
}
