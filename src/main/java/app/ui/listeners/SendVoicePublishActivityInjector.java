/*
 * Static helper that writes the given presenter straight into the activity's
 * sendPublishMsgPresenter field; it must run before the activity first uses that presenter, and a
 * later call replaces it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;
import com.alsanix.skymonkey.patient.ui.SendVoicePublishActivity;

/**
 * Puts the presenter into a SendVoicePublishActivity (used by DaggerSendVoicePublishComponent).
 */
public final class SendVoicePublishActivityInjector {

    public static void injectPresenter(SendVoicePublishActivity activity, SendPublishMsgPresenter presenter) {
        activity.sendPublishMsgPresenter = presenter;
    }
}
