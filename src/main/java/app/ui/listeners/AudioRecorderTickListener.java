/*
 * Ends a held recording from the clock instead of from the finger. While the mic is still pressed
 * and parseSecondsOf returns -1 for the clock's text, it clears the pressed flag, runs the
 * activity's stop step and then stops the recorder.
 */
package app.ui.listeners;

import android.widget.Chronometer;

import com.alsanix.skymonkey.patient.ui.AudioRecorderActivity;

/**
 * Each second of the recording clock: at one minute (parseSeconds gives -1) the recording is
 * saved and the panel closes.
 */
public class AudioRecorderTickListener implements Chronometer.OnChronometerTickListener {
    public final AudioRecorderActivity activity;

    public AudioRecorderTickListener(AudioRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Checking pressed first means ticks after the finger has lifted do nothing, even if the
        // clock text would match.
        if (activity.pressed && AudioRecorderActivity.parseSecondsOf(activity, chronometer.getText().toString()) == -1) {
            // The flag is cleared before stopping, so later ticks of the same press skip this
            // branch and the stop runs once.
            activity.pressed = false;
            AudioRecorderActivity.stopRecordingOf(activity);
            activity.recorder.stop();
        }
    }
}
