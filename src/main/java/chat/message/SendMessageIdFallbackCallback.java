/*
 * Handles a send reply step for step like SendMessageIdCallback. Success marks the message sent,
 * pushes it through holder.sendToServer, logs, and then extracts msgId; failure marks it failed.
 * The holder's message callback, when set, hears about either outcome.
 */
package chat.message;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.model.EaseImHolder;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class SendMessageIdFallbackCallback implements NetworkCallback {
	public final EaseImHolder holder;
	public final EMMessage message;

	public SendMessageIdFallbackCallback(EaseImHolder holder, EMMessage message) {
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
			// A missing msgId or a body that is not JSON is only printed, and the success callback
			// then gets a null id.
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
