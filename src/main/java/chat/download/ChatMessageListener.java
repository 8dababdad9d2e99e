/*
 * Handles chat SDK message events, and only the arrival of new messages does any work. Each
 * incoming message gets an empty "LocalFileName" attribute, and then the whole batch goes to the
 * @-mention helper. All other events are accepted and ignored.
 */
package chat.download;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.controller.EaseUI;
import com.alsanix.easeui.model.EaseAtMessageHelper;

import java.util.List;

public class ChatMessageListener implements EMMessageListener {
	public final EaseUI easeUI;

	public ChatMessageListener(EaseUI easeUI) {
		this.easeUI = easeUI;
	}

	@Override
	public void onMessageReceived(List<EMMessage> messages) {
		// This loop runs before the helper call, so every message in the batch already carries the
		// key when the helper sees it. An empty list skips the loop and still reaches the helper.
		for (EMMessage message : messages) {
			//设置默认本地文件名
			message.setAttribute("LocalFileName", "");
		}

		EaseAtMessageHelper.getInstance().handleReceivedMessages(messages);
	}

	@Override
	public void onCmdMessageReceived(List<EMMessage> messages) { }

	@Override
	public void onMessageRead(List<EMMessage> messages) { }

	@Override
	public void onMessageDelivered(List<EMMessage> message) { }

	@Override
	public void onMessageRecalled(List<EMMessage> messages) { }

	@Override
	public void onMessageChanged(EMMessage message, Object change) { }

	@Override
	public void onGroupMessageRead(List<EMGroupReadAck> groupMessageAcks) { }

	@Override
	public void onReadAckForGroupMessageUpdated() {}
}
