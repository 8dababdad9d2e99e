/*
 * Appends parsed history on the UI thread, unless the activity is finishing. It restores the
 * content view if a status helper exists, adds the messages to the chat list, refreshes room
 * status, reveals the room status view for service type 1 and hides loading.
 */
package app.im.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;

import java.util.List;

/**
 * Response for appending fetched messages to the IM screen.
 */
public class JKImMessagesAppender implements Runnable {
    public final JKImHistoryParser parent;
    public final List messages;

    public JKImMessagesAppender(JKImHistoryParser parent, List messages) {
        this.parent = parent;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (parent.owner.activity.isFinishing()) {
            return;
        }
        if (JKImActivity.getMultiViewHelper(parent.owner.activity) != null) {
            JKImActivity.getMultiViewHelper(parent.owner.activity).showContent();
        }
        // Messages are added in the order the parser built them.
        JKImActivity.getChatFragment(parent.owner.activity).messageList.addMessages(messages);
        JKImActivity.triggerRefreshRoomStatus(parent.owner.activity);
        // The room status view is shown only for service type 1.
        if (JKImActivity.returnVisitServiceType == 1) {
            JKImActivity.getRoomStatusView(parent.owner.activity).setVisibility(View.VISIBLE);
        }
        parent.owner.activity.hideLoading();
    }
}
