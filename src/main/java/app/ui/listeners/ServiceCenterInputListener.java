/*
 * Connects the chat input menu of ServiceCenterImActivity to the activity's IM holder. Typed text
 * is sent through the holder and the menu action opens its photo picker, while voice and emoji
 * input do nothing.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.easeui.domain.EaseEmojicon;
import com.alsanix.easeui.widget.EaseChatInputMenu;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public class ServiceCenterInputListener implements EaseChatInputMenu.VoiceChatListener {
    public final ServiceCenterImActivity activity;

    public ServiceCenterInputListener(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onVoiceButtonTouch(View v, MotionEvent event) {
        // Returning true reports each voice-button touch as consumed, without acting on it.
        return true;
    }

    @Override
    public void onEmojiconClicked(EaseEmojicon easeEmojicon) {

    }

    @Override
    public void onSendMessage(String content) {
        // When there is no IM holder, the text or photo request is dropped silently.
        if (ServiceCenterImActivity.getImHolder(activity) != null) {
            ServiceCenterImActivity.getImHolder(activity).sendText(content);
        }
    }

    @Override
    public void onMenuAction() {
        if(ServiceCenterImActivity.getImHolder(activity) != null) {
            ServiceCenterImActivity.getImHolder(activity).openPhotoPicker();
        }
    }
}
