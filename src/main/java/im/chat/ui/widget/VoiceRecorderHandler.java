/*
 * Runs on the main looper, so view updates are made on the UI thread. Each message both selects a
 * microphone frame and advances a message counter kept on the view. Every tenth message adds one
 * to the view's elapsed seconds and redraws its countdown. The timing therefore relies on the
 * sender posting about ten messages a second.
 */
package im.chat.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alsanix.easeui.widget.EaseVoiceRecorderView;

/**
 * Gets the microphone level from the recorder about ten times a second (Message.what, 0 to 13): shows
 * it on the recorder view's microphone, and counts the seconds for its countdown.
 */
public class VoiceRecorderHandler extends Handler {
    public static final int LEVELS_PER_SECOND = 10;

    public final EaseVoiceRecorderView view;

    public VoiceRecorderHandler(EaseVoiceRecorderView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Clamped to the frame array: with 14 frames, what 20 shows frame 13 and -3 shows frame 0.
        int level = Math.max(0, Math.min(msg.what, view.recordAnimFrames.length - 1));
        view.micImage.setImageDrawable(view.recordAnimFrames[level]);
        // pendingSeconds counts messages, not seconds. For example, the 10th message resets it to
        // 0 and raises elapsedSeconds from 0 to 1.
        view.pendingSeconds++;
        if (view.pendingSeconds >= LEVELS_PER_SECOND) {
            view.pendingSeconds = 0;
            view.elapsedSeconds++;
            view.showCountdown(view.elapsedSeconds);
        }
    }
}
