/*
 * Touch listener that calls the order-view dismissal of TypesDoctorOldActivity on every touch
 * event and returns false, so the touched view still receives and handles the event normally.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;

/**
 * 分类医生触摸事件监听器
 */
public class TypesDoctorTouchListener implements View.OnTouchListener {
    public final TypesDoctorOldActivity activity;

    public TypesDoctorTouchListener(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TypesDoctorOldActivity.callDismissOrderView(activity);
        return false;
    }
}
