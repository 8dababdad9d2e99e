/*
 * Routes the mic button's touch events to the activity's recording panel and keeps the pressed
 * flag the tick listener reads. Every event is then passed on to the recorder's touch handler,
 * whose answer becomes this listener's return value.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AudioRecorderActivity;

import app.ease.media.AudioRecordHelper;

/**
 * Hold the mic to record: the recording panel shows while pressed, sliding above the mic shows
 * "松手取消", releasing hides the panel; the recorder gets every touch.
 */
public class AudioRecorderTouchListener implements View.OnTouchListener {
    public final AudioRecorderActivity activity;

    public AudioRecorderTouchListener(AudioRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Setting pressed here is what lets AudioRecorderTickListener end the recording
                // when the clock runs out.
                activity.pressed = true;
                AudioRecorderActivity.showRecordingOf(activity, true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Touch coordinates are relative to the mic view, so a negative Y means the finger
                // is above its top edge.
                if (event.getY() < 0) {
                    AudioRecorderActivity.showCancelHintOf(activity);
                } else {
                    // Moving back onto the button shows the recording panel again; false here
                    // versus true on ACTION_DOWN marks it as a return rather than a fresh start.
                    AudioRecorderActivity.showRecordingOf(activity, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture, such as one taken over by a parent view, is handled like a
            // release.
            case MotionEvent.ACTION_CANCEL:
                activity.pressed = false;
                AudioRecorderActivity.stopRecordingOf(activity);
                break;
            default:
                break;
        }
        // Returning the recorder's result lets the recorder decide whether the gesture is
        // consumed, so it still sees UP and CANCEL after the panel work above.
        return AudioRecordHelper.getTouchHandler(activity.recorder).onTouchEvent(event);
    }
}
