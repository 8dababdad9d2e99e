/*
 * Horizontal progress bar with a cancel flag that zeroes the progress when it is raised.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress of composing a recorded video; the callback hears when the user cancels it.
 */
public class VideoProgressBar extends ProgressBar {

    public interface VideoProgressCallback {
        void onCancel();
    }

    public VideoProgressBar(Context context) {
        this(context, null);
    }

    public VideoProgressBar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style makes this a bar rather than a
        // spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /**
     * Clearing the flag leaves the progress where it is.
     */
    public boolean cancel;

    /** A cancelled bar drops its progress. */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
        if (cancel) {
            setProgress(0);
        }
    }
}
