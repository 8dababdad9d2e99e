package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

public class TypesDoctorTouchListener2 implements View.OnTouchListener {
    public final TypesDoctorActivity activity;

    public TypesDoctorTouchListener2(TypesDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        TypesDoctorActivity.callHideFilterPanel(activity);
        // Returns false so the touch is not consumed and the view still handles it after the
        // filter panel hides.
        return false;
    }
}
