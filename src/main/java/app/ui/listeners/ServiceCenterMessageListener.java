/*
 * Hyphenate IM message listener for the service-center chat. For each received batch, it forwards
 * only the messages addressed to the service-center group id. Each one is posted to the activity's
 * handler as an ImMessageDeliveryTask, but only while the activity's message list exists. The
 * other callbacks ignore their events.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

import java.util.List;

public class ServiceCenterMessageListener implements EMMessageListener {
    public final ServiceCenterImActivity activity;

    public ServiceCenterMessageListener(ServiceCenterImActivity activity) { this.activity = activity; }

    @Override public void onMessageReceived(List<EMMessage> list) {
        for (EMMessage msg : list) {
            // TextUtils.equals treats two nulls as equal, so a null recipient matches only when
            // the group id is also null.
            if (TextUtils.equals(msg.getTo(), ServiceCenterImActivity.getImGroupId())) {
                // Delivery is posted to the handler instead of running inside the SDK callback.
                // The cast reaches mHandler declared on BaseManagerStackActivity.
                if (ServiceCenterImActivity.getMessageList(activity) != null) ((BaseManagerStackActivity) activity).mHandler.post(new ImMessageDeliveryTask(this, msg));
            }
        }
    }
    @Override public void onCmdMessageReceived(List<EMMessage> msgs) { }
    @Override public void onMessageRead(List<EMMessage> msgs) { }
    @Override public void onMessageDelivered(List<EMMessage> msgs) { }
    @Override public void onMessageRecalled(List<EMMessage> msgs) { }
    @Override public void onMessageChanged(EMMessage message, Object change) { }
    @Override public void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks) { }
    @Override public void onReadAckForGroupMessageUpdated() { }
}
