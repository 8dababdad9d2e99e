/*
 * Wraps a VoiceRecorder in a press-and-hold control. handleTouch starts recording on press and
 * swaps the cancel hint as the finger moves above or below the view's top edge. On release it
 * either discards the clip or finishes it and passes the file path and duration to a
 * VoiceRecordCallback. A screen-dim wake lock is held while recording and released on stop, cancel
 * or failure. showCountdown shows a dialog for the last ten seconds of the 60-second limit, and
 * resetState returns the status text and an optional input-menu voice title to their idle look.
 */
package com.alsanix.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alsanix.easeui.utils.EaseCommonUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.ease.media.VoicePlayClickListener;
import chat.message.VoiceRecorder;
import im.chat.ui.widget.VoiceRecorderHandler;

public class EaseVoiceRecorderView extends RelativeLayout {

	public Context context;
	public LayoutInflater inflater;
	public Dialog timeOverDialog;
    public Drawable[] recordAnimFrames;

	public ImageView micImage;
	public TextView recordingHint;
	public TextView countdownText;
	/**
	 * Reset to false on each press; a release only finishes or cancels the recording while this is
	 * false.
	 */
	public boolean cancelled;
    public int elapsedSeconds;

	public String recordStatusText;
	public VoiceRecorder voiceRecorder;
	public VoiceRecordCallback voiceRecordCallback;

	public PowerManager.WakeLock wakeLock;
    public EaseChatInputMenu inputMenu;
    public int pendingSeconds;
    public TextView voiceTitle;
    /**
     * Static, so one flag is shared by every instance: true from press until release or any other
     * non-move action.
     */
    public static boolean isTouching = false;
    /**
     * Recording limit used by showCountdown to turn elapsed seconds into the seconds left.
     */
    public static final int MAX_VOICE_SECONDS = 60;

    public static final String RELEASE_CANCEL_TEXT = "松开取消";
    public static final String SLIDE_CANCEL_TEXT = "上滑取消";
    public static final String PRESS_SPEAK_TEXT = "按住说话";
    public static final String GREEN_COLOR_HEX = "#2DBF78";
    public static final String RED_COLOR_HEX = "#FE5757";

    // -1 until the voice title's original text color has been read
    public int defaultTextColor = -1;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public EaseVoiceRecorderView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Shared by all three constructors, so each inflates the layout, looks up the hint views,
	 * builds the recorder and prepares the wake lock.
	 */
	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);
		micImage = (ImageView) findViewById(R.id.mic_image);
		recordingHint = (TextView) findViewById(R.id.recording_hint);
		// handler is already set here, because field initializers run right after super() returns
		// and before init is called.
		voiceRecorder = new VoiceRecorder(handler);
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
                getResources().getDrawable(R.drawable.ease_record_animate_14),};

		// The lock is only created here; startRecording acquires it and stopRecording,
		// cancelRecording or a start failure release it.
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
	}

	public Handler handler = new VoiceRecorderHandler(this);

    public String getVoiceFileName() {
        return voiceRecorder.getVoiceFileName();
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

	public boolean isRecording() {
		return voiceRecorder.isRecording();
	}

    /**
     * Returns true for down, move and up so the view keeps getting the gesture; any other action,
     * such as a system cancel, discards the recording and returns false.
     */
    public boolean handleTouch(View v, MotionEvent event, VoiceRecordCallback callBack) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                voiceRecordCallback = callBack;
                cancelled = false;
                try {
                    // Stops any voice message that is playing before the microphone starts.
                    if (VoicePlayClickListener.playing) {
                        VoicePlayClickListener.currentListener.stopPlaying();
                    }
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    v.setPressed(false);
                    // If the press fails, the button is unpressed and the status text goes back to
                    // idle.
                    resetState();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the top of the touched view, which is the
                // cancel zone.
                if (event.getY() < 0) {
                    showReleaseCancelHint();
                } else {
                    showSlideUpCancelHint();
                }
                return true;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                dismissTimeOverDialog();
                v.setPressed(false);
                if (!cancelled) {
                    // The release position decides the result: releasing above the view discards
                    // the clip and releasing on or below it sends it.
                    if (event.getY() < 0) {
                        cancelRecording();
                    } else {
                        finishRecording();
                    }
                    resetState();
                }
                return true;
            default:
                isTouching = false;
                cancelRecording();
                return false;
        }
    }

	/**
	 * Resets state first so a recording never starts with leftover countdown or status text.
	 */
	public void startRecording() {
		// 重置状态
		resetState();
		// Without storage it only shows a toast and returns, so no wake lock is taken and no
		// recording starts.
		if (!EaseCommonUtils.isSdcardAvailable()) {
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			wakeLock.acquire();
			this.setVisibility(View.GONE);
			recordingHint.setText(context.getString(R.string.move_up_to_cancel));
			recordingHint.setBackgroundColor(Color.TRANSPARENT);
			voiceRecorder.startRecording(context);
            elapsedSeconds = 0;
            recordStatusText = SLIDE_CANCEL_TEXT;
		} catch (Exception e) {
			e.printStackTrace();
			// Undoes each step that may have run before the failure: the wake lock, the partial
			// recording, the visibility and the status text.
			if (wakeLock.isHeld())
				wakeLock.release();
            if (voiceRecorder != null) {
                voiceRecorder.discardRecording();
            }
            this.setVisibility(View.GONE);
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
            resetState();
			return;
		}
	}


	public void showSlideUpCancelHint() {
        recordStatusText = SLIDE_CANCEL_TEXT;
		recordingHint.setText(context.getString(R.string.move_up_to_cancel));
		recordingHint.setBackgroundColor(Color.TRANSPARENT);
	}

	public void showReleaseCancelHint() {
        recordStatusText = RELEASE_CANCEL_TEXT;
		recordingHint.setText(context.getString(R.string.release_to_cancel));
		recordingHint.setBackgroundResource(R.drawable.ease_recording_text_hint_bg);
	}

	/**
	 * Safe to call when nothing is recording: the lock is released only if held and the discard
	 * happens only while the recorder is active. Exceptions from the recorder are ignored.
	 */
	public void cancelRecording() {
        dismissTimeOverDialog();
        resetState();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                this.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
	}

    /**
     * Returns to the idle "press to speak" state and clears both second counters. The voice title
     * is updated only when setInputMenu has found one.
     */
    private void resetState() {
        recordStatusText = PRESS_SPEAK_TEXT;
        elapsedSeconds = 0;
        pendingSeconds = 0;
        if (inputMenu != null) inputMenu.resetVoiceInput(); // no input menu outside the chat (help voice screen)
        if (voiceTitle != null) {
            // The title's first color is captured once, so later red or green changes can be
            // undone.
            if (defaultTextColor == -1) {
                defaultTextColor = voiceTitle.getCurrentTextColor();
            }
            voiceTitle.setText(recordStatusText);
            voiceTitle.setTextColor(defaultTextColor);
        }
    }

    public void showCountdown(int currentSeconds) {
        // Turns elapsed time into seconds left. For example, 52 elapsed gives 8 left and shows the
        // dialog, while 45 elapsed gives 15 and returns at once.
        currentSeconds = MAX_VOICE_SECONDS - currentSeconds;
        if (currentSeconds > 10) {
            return;
        }
        // The first call in the last ten seconds builds the dialog on the app's current activity
        // and shows it. Later calls only update the number.
        if (timeOverDialog == null || countdownText == null) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.toast_im_voice_time_over, null);
            countdownText = (TextView) dialogView.findViewById(R.id.tv_time);
            countdownText.setText(currentSeconds + "");
            timeOverDialog = new Dialog(MyApp.stackInstance().getCurrentActivity(), R.style.MyDialogStyle);
            timeOverDialog.setCancelable(true);
            timeOverDialog.setCanceledOnTouchOutside(false);
            timeOverDialog.setContentView(dialogView);
            timeOverDialog.getWindow().setDimAmount(0);
            timeOverDialog.show();
        } else {
            // At zero seconds left the dialog is closed instead of showing "0".
            if (currentSeconds == 0) {
                dismissTimeOverDialog();
            } else {
                countdownText.setText(currentSeconds + "");
                if (timeOverDialog.isShowing()) {
                } else {
                    timeOverDialog.show();
                }
            }
        }
    }

    /**
     * A positive duration other than 401 passes the file path and duration to the callback. A non-positive
     * duration shows the too-short toast.
     */
    private synchronized void finishRecording() {
        // Closes the countdown dialog before stopping, so it does not stay on screen after
        // release.
        dismissTimeOverDialog();
        try {
            // stopRecording returns the recorder's result, which is either a duration or a status
            // code.
            int duration = stopRecording();
            if (duration == 401) {
                Toast.makeText(context, R.string.Recording_without_permission, Toast.LENGTH_SHORT).show();
            } else if (duration > 0) {
                if (voiceRecordCallback != null) {
                    voiceRecordCallback.onVoiceRecorded(getVoiceFilePath(), duration);
                }
            } else {
                ToastUtils.showSuccessToast(MyApp.mContext, R.drawable.iv_toast_speaking_time_short);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.send_failure_please, Toast.LENGTH_SHORT).show();
        }
    }

	/**
	 * Hides the view and releases the wake lock before asking the recorder to stop, so the lock is
	 * released even if the recorder then throws.
	 */
	public int stopRecording() {
        this.setVisibility(View.GONE);
		if (wakeLock.isHeld())
			wakeLock.release();
		return voiceRecorder.stopRecording();
	}

    /**
     * Does nothing when no dialog exists or it is already hidden. Errors from dismissing are
     * logged and not passed on.
     */
    public void dismissTimeOverDialog() {
        if (timeOverDialog != null && timeOverDialog.isShowing()) {
            try {
                timeOverDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setInputMenu(EaseChatInputMenu inputMenu) {
        this.inputMenu = inputMenu;
        // The voice title is taken only from an EaseChatPrimaryMenu; with any other primary menu
        // it stays null and resetState leaves the title alone.
        if (inputMenu.getPrimaryMenu() instanceof EaseChatPrimaryMenu) {
            voiceTitle = ((EaseChatPrimaryMenu) inputMenu.getPrimaryMenu()).getVoiceTitle();
        }
    }

    /**
     * Called only from finishRecording, and only for a positive duration other than 401.
     */
    public interface VoiceRecordCallback {
        void onVoiceRecorded(String voiceFilePath, int duration);
    }
}
