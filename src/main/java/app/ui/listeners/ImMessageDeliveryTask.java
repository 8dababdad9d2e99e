/*
 * Delivers one received chat message to the service-center chat screen when run. It records the
 * message on the activity, appends it to the displayed message list, and then gives a short
 * vibration.
 */
package app.ui.listeners;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;

public class ImMessageDeliveryTask implements Runnable {
    public final ServiceCenterMessageListener owner;
    public final EMMessage message;

    public ImMessageDeliveryTask(ServiceCenterMessageListener owner, EMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.addReceivedMessage(message);
        ServiceCenterImActivity.getMessageList(owner.activity).addMessage(message);
        VibratorUtil.vibratePattern(VibratorUtil.shortPattern, false);
    }
}
