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
        // Skip the UI work once the helper is torn down, because the views it reaches may no
        // longer exist.
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        PatientRemoteLiveRoomActivity.getTimeView(activity).setVisibility(View.VISIBLE);
        // Chat input is turned off before the room update is posted and the surface layout
        // expands.
        PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getChatFragment().setChatEnabled(false);
        PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getChatFragment().postChatRoomUpdate();
        PatientRemoteLiveRoomActivity.getServiceConnectHelper(activity).getSurfaceRootLayout().animateExpand();
        activity.showChatTitle(false);
        PatientRemoteLiveRoomActivity.getMenuRoot(activity).refresh();
        // The message list can be null, for example before the fragment has built its view, so it
        // is refreshed only when present.
        EaseChatMessageList list = fragment.getMessageList();
        if (list != null) {
            list.refresh();
        }
        activity.updateMessageCount();
    }
}
