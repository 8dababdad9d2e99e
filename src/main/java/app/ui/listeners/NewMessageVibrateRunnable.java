/*
 * Appends an incoming chat message to the consultation screen's message list, reached through the
 * holder's activity, then plays the short vibration pattern.
 */
package app.ui.listeners;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;

public class NewMessageVibrateRunnable implements Runnable {
    public final ConsultationMessageListener holder;
    public final EMMessage message;

    public NewMessageVibrateRunnable(ConsultationMessageListener holder, EMMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        // The message is added before the vibration starts.
        ConsultationDetailActivity.getMessageList(holder.activity).addMessage(message);
        VibratorUtil.vibratePattern(VibratorUtil.shortPattern, false);
    }
}
