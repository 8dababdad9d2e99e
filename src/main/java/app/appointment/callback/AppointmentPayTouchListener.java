/*
 * Touch listener that returns true for every event, so it consumes all touches on the view it is
 * attached to and that view's own touch handling and clicks never run.
 */
package app.appointment.callback;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;

/**
 * 拦截所有触摸事件
 */
public class AppointmentPayTouchListener implements View.OnTouchListener {

    public final AppointmentPayActivity activity;

    public AppointmentPayTouchListener(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
