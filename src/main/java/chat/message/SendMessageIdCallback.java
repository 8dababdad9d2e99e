/*
 * Completes a server send for one message, using the reply only for its msgId. Success marks the
 * message sent, calls holder.sendToServer and logs, all before parsing; failure marks it failed.
 * Either way, the holder's message callback, if set, receives the chat list and the message.
 */
package chat.message;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.model.EaseImHolder;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class SendMessageIdCallback implements NetworkCallback {
	public final EaseImHolder holder;
	public final EMMessage message;

	public SendMessageIdCallback(EaseImHolder holder, EMMessage message) {
		this.holder = holder;
		this.message = message;
	}

	@Override
	public void onSuccess(String resStr) {
		EaseImHolder.setMessageStatus(holder, message, true);
		holder.sendToServer(message);
		Logger.logInfo(EaseImHolder.TAG, "toService -> 发送成功");
		String msgId = null;
		try {
			JSONObject jsonObject = new JSONObject(resStr);
			// getString throws when msgId is missing or the body is not JSON. The exception is
			// only printed, and onSendSuccess still runs with a null id.
			msgId = jsonObject.getString("msgId");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		if (EaseImHolder.getMessageCallBack(holder) != null) {
			EaseImHolder.getMessageCallBack(holder).onSendSuccess(EaseImHolder.getChatMessageList(holder), message, msgId);
		}
	}

	@Override
	public void onError(Exception e) {
		EaseImHolder.setMessageStatus(holder, message, false);
		if (EaseImHolder.getMessageCallBack(holder) != null) {
			EaseImHolder.getMessageCallBack(holder).onSendFailed(EaseImHolder.getChatMessageList(holder), message);
		}
	}
}
