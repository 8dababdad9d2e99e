/*
 * Hold-to-talk overlay that records a voice message while a button is pressed. handlePressEvent
 * turns the touch stream into calls on this view. A press stops any voice playback and starts
 * recording, a move toggles the cancel hint, and a release either discards the clip or stops it
 * and reports it to the listener. The view is shown while recording and a screen-dim wake lock is
 * held; both are undone on stop, cancel or a failed start. As VoiceRecorder.RecordCallback, it
 * receives volume, time, finish and error events. Only volume events change the UI, by posting a
 * VoiceIconTask to the view.
 */
package com.alsanix.skymonkey.patient.ease.main.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.manager.FileManager;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ease.media.VoiceIconTask;
import app.ease.media.VoicePlayClickListener;
import app.ease.media.VoiceRecorder;

import java.io.File;

/**
 * 按住说话录制控件
 */
public class VoiceRecorderView extends RelativeLayout implements VoiceRecorder.RecordCallback {

    public Context                 context;
    public LayoutInflater          layoutInflater;
    public ImageView               micImage;
    public TextView                recordingHint;
    public VoiceRecorder voiceRecorder;

    /**
     * Fourteen microphone frames, in order from animate_01 to animate_14.
     */
    public Drawable[]   recordAnimFrames;

    /**
     * Acquired without a timeout when recording starts, so every exit path must release it; each
     * path checks isHeld() first.
     */
    public PowerManager.WakeLock   wakeLock;

    public VoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);

        micImage = (ImageView) findViewById(R.id.mic_image);
        recordingHint = (TextView) findViewById(R.id.recording_hint);

        voiceRecorder = new VoiceRecorder(this);

        recordAnimFrames = new Drawable[] {
                getResources().getDrawable(R.drawable.ease_record_animate_01),
                getResources().getDrawable(R.drawable.ease_record_animate_02),
                getResources().getDrawable(R.drawable.ease_record_animate_03),
                getResources().getDrawable(R.drawable.ease_record_animate_04),
                getResources().getDrawable(R.drawable.ease_record_animate_05),
                getResources().getDrawable(R.drawable.ease_record_animate_06),
                getResources().getDrawable(R.drawable.ease_record_animate_07),
                getResources().getDrawable(R.drawable.ease_record_animate_08),
                getResources().getDrawable(R.drawable.ease_record_animate_09),
                getResources().getDrawable(R.drawable.ease_record_animate_10),
                getResources().getDrawable(R.drawable.ease_record_animate_11),
                getResources().getDrawable(R.drawable.ease_record_animate_12),
                getResources().getDrawable(R.drawable.ease_record_animate_13),
                getResources().getDrawable(R.drawable.ease_record_animate_14), };

        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, for the length of a recording.
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
    }

    public void showMoveUpToCancel() {
        recordingHint.setText(context.getString(R.string.move_up_to_cancel));
        recordingHint.setBackgroundColor(Color.TRANSPARENT);
    }

    public void showReleaseToCancel() {
        recordingHint.setText(context.getString(R.string.release_to_cancel));
        recordingHint.setBackgroundResource(R.drawable.ease_recording_text_hint_bg);
    }

    @Override
    public void onVolumeChanged(int volume) {
        Logger.logDebug(this, "volume = " + volume);
        // The callback may run off the UI thread, so the icon update is posted to this view rather
        // than done directly.
        post(new VoiceIconTask(this, volume));
    }

    public void startRecording() {
        File file = new File(FileManager.getVoicePath());
        // If the voice directory is missing, a toast is shown and the method returns before the
        // wake lock is taken, so nothing needs releasing.
        if (!file.exists()) {
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            wakeLock.acquire();
            this.setVisibility(View.VISIBLE);
            recordingHint.setText(context.getString(R.string.move_up_to_cancel));
            recordingHint.setBackgroundColor(Color.TRANSPARENT);
            voiceRecorder.startRecording(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (voiceRecorder != null) {
                voiceRecorder.cancelRecording();
            }
            this.setVisibility(View.INVISIBLE);
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
            return;
        }
    }

    public void cancelRecording() {
        // The lock is released before the recorder is touched, so it is freed even if the recorder
        // throws. The view is hidden only when a recording was actually running.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            if (voiceRecorder.isRecording()) {
                voiceRecorder.cancelRecording();
                this.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {
        }
    }


    public interface OnVoiceRecordFinishListener {
        void onRecordFinished(String path, int duration);
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getFilePath();
    }

    public boolean isRecording() {
        return voiceRecorder.isRecording();
    }

    @Override
    public void onRecordTime(int seconds) {
        Logger.logDebug(this, "seconds = " + seconds);

    }

    @Override
    public void onRecordFinished(int seconds, String filePath, long fileLength) {
        Logger.logDebug(this, String.format("seconds = %d filePath = %s fileLength = %d ", seconds, filePath, fileLength / 1024));
    }

    @Override
    public void onError(Exception e) {
        Logger.logDebug(this, e.getMessage());
    }

    /**
     * 按住说话录制事件处理
     *
     * @param v 按下的控件
     * @param event 触摸事件
     * @param listener 录音完成回调
     * @return 是否处理了该事件
     */
    public boolean handlePressEvent(View v, MotionEvent event, OnVoiceRecordFinishListener listener) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // Playback is stopped first so the recorder does not capture the voice that is
                    // playing.
                    if (VoicePlayClickListener.playing) {
                        VoicePlayClickListener.currentListener.stopPlaying();
                    }
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    v.setPressed(false);
                }
                // Returns true even if starting failed, so this view still receives the move and
                // up events of this gesture.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Y is relative to the pressed view, so a negative value means the finger has
                // moved above its top edge.
                if (event.getY() < 0)
                    showReleaseToCancel();
                else
                    showMoveUpToCancel();
                return true;
            }
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    // discard the recorded audio.
                    cancelRecording();
                } else {
                    // stop recording and send voice file
                    try {
                        // The recorder's return value is passed on as the duration. Any positive
                        // value other than the permission code is sent, while zero or less counts
                        // as too short.
                        int length = stopRecording();
                        if (length > 0 && length != 401) {
                            if (listener != null) {
                                listener.onRecordFinished(getVoiceFilePath(), length);
                            }
                        } else if (length == 401) {
                            // 401: no recording permission
                            Toast.makeText(context, R.string.Recording_without_permission, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, R.string.The_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, R.string.send_failure_please, Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            // Other actions, such as ACTION_CANCEL, discard the recording and report the event as
            // not handled.
            default:
                cancelRecording();
                return false;
        }
    }

    public int stopRecording() {
        // The view is hidden and the lock released before delegating, so the UI is reset even if
        // the recorder throws. handlePressEvent then shows the send-failure toast.
        this.setVisibility(View.INVISIBLE);
        if (wakeLock.isHeld())
            wakeLock.release();
        return voiceRecorder.stopRecording();
    }
}
