/*
 * Runs a press-and-hold voice recording screen. The touch and tick listeners live in separate
 * classes and call back through the static helpers, which forward to the private methods.
 * showRecording shows the overlay and can restart the chronometer, showCancelHint swaps the hint
 * and icon, and stopRecording hides the overlay and stops the chronometer. parseSeconds turns the
 * chronometer text into a length in seconds. onCreate creates the recorder and wires both
 * listeners to the views.
 */
package com.alsanix.skymonkey.patient.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.AudioRecorderTouchListener;
import app.ui.listeners.AudioRecorderTickListener;
import app.ease.media.AudioRecordHelper;

public class AudioRecorderActivity extends AppCompatActivity {

    public View.OnTouchListener touchListener = new AudioRecorderTouchListener(this);

    public Chronometer.OnChronometerTickListener tickListener = new AudioRecorderTickListener(this);

    /**
     * Set by parseSeconds to the seconds text it derived, or to "60" once the first two characters
     * are no longer both zero.
     */
    public String timeText;



    public TextView micTextView;
    public TextView infoView;

    public RelativeLayout audioLayout;

    public AudioRecordHelper recorder;

    public boolean pressed;

    public Chronometer timer;

    public ImageView micIconView;


    // 供外部回调类访问
    public static void showRecordingOf(AudioRecorderActivity activity, boolean freshDisplay) {
        activity.showRecording(freshDisplay);
    }

    public static void showCancelHintOf(AudioRecorderActivity activity) {
        activity.showCancelHint();
    }

    public static void stopRecordingOf(AudioRecorderActivity activity) {
        activity.stopRecording();
    }

    public static int parseSecondsOf(AudioRecorderActivity activity, String time) {
        return activity.parseSeconds(time);
    }

    private void showCancelHint() {
        infoView.setText("松手取消");
        micIconView.setBackground(null);
        micIconView.setBackground(getResources().getDrawable(R.drawable.ic_undo_black_24dp));

    }

    /**
     * Leaves the chronometer's base untouched; the next showRecording(true) resets it.
     */
    private void stopRecording() {
        audioLayout.setVisibility(View.GONE);
        micTextView.setBackground(getResources().getDrawable(R.drawable.mic_bg));

        timer.stop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);

        recorder = new AudioRecordHelper(this);
        recorder.setMode(0);

        micTextView = (TextView) findViewById(R.id.tv_mic);
        infoView = (TextView) findViewById(R.id.tv_info);
        micTextView.setOnTouchListener(touchListener);

        timer = (Chronometer) findViewById(R.id.time_display);
        timer.setOnChronometerTickListener(tickListener);

        micIconView = (ImageView) findViewById(R.id.mic_icon);

        audioLayout = (RelativeLayout) findViewById(R.id.audio_layout);
    }


    /**
     * Reads characters 0, 1, 3 and 4 of the text, so it needs at least five characters with digits
     * at those places. Traces: "00:00" gives -2 and "00:05" gives 5. "00:01" reaches the last
     * branch and gives 1 with timeText "01". "00:42" gives 42, and "01:00" gives -1 with timeText
     * "60".
     */
    private int parseSeconds(String time) {
        String tenHour = time.substring(0, 1);
        String hour = time.substring(1, 2);
        String tenMinute = time.substring(3, 4);
        String minute = time.substring(4);
        String second = "";
        if (tenHour.equals("0") && hour.equals("0")) {
            if (tenMinute.equals("0") && Integer.valueOf(minute) < 1) {
                return -2;
            } else if (tenMinute.equals("0") && Integer.valueOf(minute) > 1){
                second = minute;
                timeText = second;
                return Integer.valueOf(second);
            } else {
                second = tenMinute + minute;
                timeText = second;
                return  Integer.valueOf(second);
            }
        } else {
            timeText = "60";
            return -1;
        }
    }

    private void showRecording(boolean freshDisplay) {
        audioLayout.setVisibility(View.VISIBLE);
        infoView.setText("上滑取消");
        micTextView.setBackground(getResources().getDrawable(R.drawable.mic_pressed_bg));
        micIconView.setBackground(null);
        micIconView.setBackground(getResources().getDrawable(R.drawable.ic_mic_white_24dp));

        // Without freshDisplay the chronometer keeps its current base and running state, so
        // repeated calls do not reset the elapsed time.
        if (freshDisplay) {
            timer.setBase(SystemClock.elapsedRealtime());
            timer.setFormat("%S");
            timer.start();
        }
    }
}
