/*
 * Runs on the UI thread after a successful parse, unless the activity is finishing. It switches
 * the status view back to content, appends the messages to the chat list, refreshes room status,
 * shows the room status view and hides loading.
 */
package app.im.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;

import java.util.List;

/**
 * Response for appending fetched messages to the IM screen.
 */
public class BackVisitMessagesAppender implements Runnable {
    public final BackVisitHistoryParser parent;
    public final List messages;

    public BackVisitMessagesAppender(BackVisitHistoryParser parent, List messages) {
        this.parent = parent;
        this.messages = messages;
    }

    @Override
    public void run() {
        // Returning here keeps the task from touching the views of a closing screen.
        if (parent.owner.activity.isFinishing()) {
            return;
        }
        // The helper is created lazily in the history callback's error path, so it can be null
        // here.
        if (BackVisitImActivity.getMultiViewHelper(parent.owner.activity) != null) {
            BackVisitImActivity.getMultiViewHelper(parent.owner.activity).showContent();
        }
        BackVisitImActivity.getChatFragment(parent.owner.activity).messageList.addMessages(messages);
        BackVisitImActivity.triggerRefreshRoomStatus(parent.owner.activity);
        BackVisitImActivity.getRoomStatusView(parent.owner.activity).setVisibility(View.VISIBLE);
        parent.owner.activity.hideLoading();
    }
}
