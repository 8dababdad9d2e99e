/*
 * Voice-message click listener that picks the file to play from the row's message and shows or
 * hides the row's progress bar as playback is prepared, starts or fails.
 */
package app.ui.chat.widget.row;

import android.view.View;

import com.alsanix.easeui.widget.chatrow.EaseChatRow;
import com.alsanix.easeui.widget.chatrow.EaseChatRowVoice;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.hyphenate.chat.EMFileMessageBody;

import app.ease.media.VoicePlayClickListener;

/**
 * A tap on a voice message plays it (the downloaded file, else the recording on the device), with the
 * row's progress shown while a remote one is being prepared.
 */
public class VoiceBubbleClickListener extends VoicePlayClickListener {
    public final EaseChatRow row;

    public VoiceBubbleClickListener(EaseChatRow row) {
        // The row must be an EaseChatRowVoice, or the cast throws; the path comes from a static
        // helper because it has to be ready before super runs.
        super(((EaseChatRowVoice) row).voiceImageView, voicePathOf(row));
        this.row = row;
    }

    public static String voicePathOf(EaseChatRow row) {
        String local = EaseLocalMessageCreateHelper.getLocalImagePath(row.message);
        // The path from EaseLocalMessageCreateHelper comes first; the message body's local URL is
        // used only when that is null.
        if (local != null) {
            return local;
        }
        // A body that is not a file body gives a null path.
        return row.message.getBody() instanceof EMFileMessageBody
                ? ((EMFileMessageBody) row.message.getBody()).getLocalUrl() : null;
    }

    @Override
    public void onPreparing() {
        // Rows without a progress bar skip the progress display.
        if (row.progressBar != null) {
            row.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayStarted() {
        if (row.progressBar != null) {
            row.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onPlayFailed() {
        if (row.progressBar != null) {
            row.progressBar.setVisibility(View.GONE);
        }
    }
}
