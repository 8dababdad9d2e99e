/*
 * When run, compares the room id it was given with the fragment's userId and, only on a match,
 * shows a quitting toast and finishes the hosting activity.
 */
package app.chat.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.R;

/**
 * 退出房间
 */
public class QuitRoomRunnable implements Runnable {
    public final EaseChatFragment.ChatRoomMemberListener parentListener;
    public final String roomId;

    public QuitRoomRunnable(EaseChatFragment.ChatRoomMemberListener parentListener, String roomId) {
        this.parentListener = parentListener;
        this.roomId = roomId;
    }

    @Override
    public void run() {
        // roomId must not be null, or equals throws; a null userId just compares unequal and
        // nothing happens.
        boolean isCurrentRoom = roomId.equals(parentListener.fragment.userId);
        // 只处理当前房间
        if (!isCurrentRoom) {
            return;
        }
        // Step 1: 提示退出房间
        Toast.makeText(parentListener.fragment.getActivity(), R.string.quiting_the_chat_room, Toast.LENGTH_LONG).show();
        // Step 2: 关闭当前 Activity
        Activity activity = parentListener.fragment.getActivity();
        // Skips finish when the fragment has no activity or the activity is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
