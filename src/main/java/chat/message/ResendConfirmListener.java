/*
 * Answers the resend confirmation dialog for one message. The negative choice asks the holder to
 * resend that message; the positive choice does nothing.
 */
package chat.message;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ResendConfirmListener implements DialogHelp.ConfirmListener {
	public final EMMessage message;
	public final ResendMessageListener listener;

	public ResendConfirmListener(ResendMessageListener listener, EMMessage message) {
		this.listener = listener;
		this.message = message;
	}

	@Override
	public void onPositive() {
	}

	@Override
	public void onNegative() {
		listener.holder.resendMessage(message);
	}
}
