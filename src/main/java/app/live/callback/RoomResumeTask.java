/*
 * Runnable that switches the live room to its full video view: it shows the time view, closes the
 * chat input, animates the surface layout to full, hides the chat title and menu, then refreshes
 * the message list and count. It returns at once when the helper's static destroyed flag is set.
 */
package app.live.callback;

import android.view.View;

import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;

public class RoomResumeTask implements Runnable {
    public final PatientRemoteLiveRoomActivity activity;
    public final ChatFragment fragment;

    public RoomResumeTask(PatientRemoteLiveRoomActivity activity, ChatFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        activity.timeView.setVisibility(View.VISIBLE);
        // The chat's extra menu and keyboard are closed before the windows move into a row.
        activity.serviceConnectHelper.getChatFragment().inputMenu.hideMenu();
        activity.serviceConnectHelper.getChatFragment().hideKeyboard();
        activity.serviceConnectHelper.getSurfaceRootLayout().animateToFull();
        activity.showChatTitle(false);
        activity.menuRoot.hide();
        // The list can be null, so the refresh is skipped then; the count update still runs.
        EaseChatMessageList list = fragment.getMessageList();
        if (list != null) {
            list.refresh();
        }
        activity.updateMessageCount();
    }
}
