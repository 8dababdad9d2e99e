/*
 * Hands the file path and duration of a finished voice recording from the recorder view to the
 * chat fragment of the given InputMenuListener, which sends it as a message.
 */
package app.chat.listeners;

import com.alsanix.easeui.widget.EaseVoiceRecorderView;

/**
 * A voice message recorded in the chat input is sent to the chat.
 */
public class VoiceRecordTouchCallback implements EaseVoiceRecorderView.VoiceRecordCallback {
    public final InputMenuListener owner;

    public VoiceRecordTouchCallback(InputMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVoiceRecorded(String voiceFilePath, int duration) {
        owner.fragment.sendVoiceMessage(voiceFilePath, duration);
    }
}
