/*
 * Completes a server send for one message. On success it marks the message sent and calls
 * holder.sendToServer. It then reads the JSON reply: surplusQuantity becomes the holder's upload
 * count, a true restrict value warns the send listener with that count, and msgId goes to the
 * message callback. On failure it marks the message failed and tells the message callback.
 */
package chat.message;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.model.EaseImHolder;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class SendMessageCallback implements NetworkCallback {
	public final EaseImHolder holder;
	public final EMMessage message;

	public SendMessageCallback(EaseImHolder holder, EMMessage message) {
		this.holder = holder;
		this.message = message;
	}

	@Override
	public void onSuccess(String resStr) {
		EaseImHolder.setMessageStatus(holder, message, true);
		holder.sendToServer(message);
		Logger.logInfo(EaseImHolder.TAG, "toService -> 发送成功");
		// Status and sendToServer run before parsing. A reply that is not JSON still leaves the
		// message marked sent, but it then skips the restriction check and onSendSuccess.
		try {
			JSONObject jsonObject = new JSONObject(resStr);
			// The opt getters return defaults when a key is absent, so a reply without these keys
			// reports an empty id and a count of 0.
			String msgId = jsonObject.optString("msgId");
			EaseImHolder.setUploadProgress(holder, jsonObject.optInt("surplusQuantity"));
			if (jsonObject.optBoolean("restrict") && EaseImHolder.getSendListener(holder) != null) {
				EaseImHolder.getSendListener(holder).onSendRestricted(EaseImHolder.getUploadProgress(holder));
			}
			if (EaseImHolder.getMessageCallBack(holder) != null) {
				EaseImHolder.getMessageCallBack(holder).onSendSuccess(EaseImHolder.getChatMessageList(holder), message, msgId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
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
