/*
 * Handles chat list item events for an EaseImHolder, and only the resend icon does work. It shows
 * a confirmation dialog whose ResendConfirmListener is bound to this listener and the message;
 * that listener calls back into holder when the resend choice is made. Bubble and avatar events
 * are ignored, and long clicks return false, reporting them as not handled.
 */
package chat.message;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.model.EaseImHolder;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ResendMessageListener implements EaseChatMessageList.MessageListItemClickListener {
	public final EaseImHolder holder;

	public ResendMessageListener(EaseImHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onBubbleClick(View view, EMMessage message) {
	}

	@Override
	public boolean onBubbleLongClick(EMMessage message) {
		return false;
	}

	@Override
	public void onResendClick(EMMessage message) {
		DialogHelp.showStringResMessageDialog(R.string.resend, "取消", "重发", new ResendConfirmListener(this, message));
	}

	@Override
	public void onUserAvatarClick(String username) {
	}

	@Override
	public void onUserAvatarLongClick(String username) {
	}
}
