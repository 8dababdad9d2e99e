/*
 * Shows the voice input control as a status icon and a progress bar found after inflation. The
 * icon's touches go to a VoiceTouchListener built with this layout. Callers move the bar with
 * setVoiceProgress and switch the look between idle, slide-up-to-cancel and release-to-cancel. A
 * VoiceChatListener from the input menu is stored for other code to read.
 */
package com.alsanix.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alsanix.skymonkey.patient.R;

import im.chat.ui.widget.VoiceTouchListener;

public class VoiceLayout extends LinearLayout {

    public ProgressBar progressBar;
    public ImageView statusIcon;
    public EaseChatInputMenu.VoiceChatListener chatInputMenuListener;

    /**
     * The shorter constructors pass a null attribute set and a zero style to the three-argument
     * one.
     */
    public VoiceLayout(Context context) {
        this(context, null);
    }

    public VoiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation ends, so they are looked up here and not in a
        // constructor.
        initViews();
    }

    private void initViews() {
        // This check means a second call does not find the views or attach the touch listener
        // again; it only resets the look.
        if (progressBar == null) {
            progressBar = (ProgressBar) findViewById(R.id.pb_voice_len);
            statusIcon = (ImageView) findViewById(R.id.iv_voice_status);
            // The default maximum is 60000, so progress must use the same scale: 30000 fills half
            // the bar. setVoiceMaxLen can change it.
            progressBar.setMax(60 * 1000);
            statusIcon.setOnTouchListener(new VoiceTouchListener(this));
        }
        resetVoiceState();
    }

    public void setVoiceProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Returns the control to idle: empty bar, normal icon and the keep-style progress drawable.
     */
    public void resetVoiceState() {
        setVoiceProgress(0);
        statusIcon.setImageResource(R.drawable.ease_voice_nor);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_progressbar_keep));
    }

    public void setVoiceMaxLen(int maxLen) {
        progressBar.setMax(maxLen);
    }

    public void showCancelState() {
        statusIcon.setImageResource(R.drawable.ease_voice_up_to_cancle);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_progressbar_keep));
    }

    public void showReleaseCancelState() {
        statusIcon.setImageResource(R.drawable.ease_voice_release_cancle);
        // The stop-style drawable marks that releasing now will cancel.
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_progressbar_stop));
    }

    public void setChatInputMenuListener(EaseChatInputMenu.VoiceChatListener chatInputMenuListener) {
        this.chatInputMenuListener = chatInputMenuListener;
    }

}
