/*
 * Connects a touchable record view to a VoiceRecorder. touchListener, a TouchDispatchListener
 * built around this helper, forwards touches; TouchHandler turns them into start, save or cancel
 * calls on the recorder; the recorder reports back through the RecordCallback methods here. A
 * finished recording leaves its path and length in recordedPath and recordedSeconds, and errors
 * are only logged. mode is read on every touch, so it can change between recordings.
 */
package app.ease.media;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Records voice from a touched view through VoiceRecorder. Mode 0: press and hold records,
 * release saves, release after sliding up (above the view) discards. Mode 1: a tap starts, the
 * next tap saves.
 */
public class AudioRecordHelper implements VoiceRecorder.RecordCallback {
    public static final String TAG = "AudioRecordHelper";

    public final Activity activity;
    /**
     * Built with this helper as its callback, so onRecordFinished and onError here receive its
     * results.
     */
    public final VoiceRecorder voiceRecorder = new VoiceRecorder(this);
    public final TouchHandler touchHandler = new TouchHandler();
    public final View.OnTouchListener touchListener = new TouchDispatchListener(this);
    /**
     * 0 unless setMode is called, so press and hold is the default.
     */
    public int mode;
    public String recordedPath;
    public int recordedSeconds;

    public AudioRecordHelper(Activity activity) {
        this.activity = activity;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public static TouchHandler getTouchHandler(AudioRecordHelper helper) {
        return helper.touchHandler;
    }

    /** Saves the recording in progress, if any. */
    public void stop() {
        if (voiceRecorder.isRecording()) {
            voiceRecorder.stopRecording();
        }
    }

    @Override
    public void onRecordTime(int seconds) {
    }

    @Override
    public void onVolumeChanged(int level) {
    }

    @Override
    public void onRecordFinished(int seconds, String path, long fileSize) {
        recordedSeconds = seconds;
        recordedPath = path;
        Logger.logInfo(TAG, "recorded " + seconds + "s: " + path);
    }

    @Override
    public void onError(Exception ex) {
        Logger.logWarn(TAG, "record error: " + ex.getMessage());
    }

    /** Turns the touches of the record view into start / save / discard. */
    public class TouchHandler {
        /**
         * Set while the finger is above the view's top edge and cleared on each new press; read on
         * release in mode 0 only.
         */
        public boolean cancelling;

        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelling = false;
                    // In mode 1, a press while recording saves the recording. Any other press
                    // starts a new one.
                    if (mode == 1 && voiceRecorder.isRecording()) {
                        stop();
                    } else {
                        voiceRecorder.startRecording(activity.getApplicationContext());
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Sliding back below the top edge clears the flag, so only where the finger is
                    // at release counts.
                    cancelling = event.getY() < 0;
                    return true;
                case MotionEvent.ACTION_UP:
                    // In mode 1 a release does nothing, and recording runs until the next press.
                    if (mode == 0) {
                        if (cancelling) {
                            voiceRecorder.cancelRecording();
                        } else {
                            stop();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture always discards the recording, in both modes.
                    voiceRecorder.cancelRecording();
                    return true;
                default:
                    // Other actions are not consumed.
                    return false;
            }
        }
    }
}
