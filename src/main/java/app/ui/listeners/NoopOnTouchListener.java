/*
 * Touch listener for OnlineDoctorActivity that always returns false, so touches are never consumed
 * and the view's normal touch and click handling still runs.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;

/**
 * 空操作触摸监听器实现
 */
public class NoopOnTouchListener implements View.OnTouchListener {
    public final OnlineDoctorActivity activity;

    public NoopOnTouchListener(OnlineDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
