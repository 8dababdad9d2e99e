package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.easeui.widget.EaseVoiceRecorderView;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

/**
 * Touch listener in {@link ServiceCenterImActivity}; never consumes the event.
 */
public class VoiceRecordTouchListener implements View.OnTouchListener {

    public final ServiceCenterImActivity activity;

    public VoiceRecordTouchListener(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Leave the input alone while the voice recorder is being touched.
        if (EaseVoiceRecorderView.isTouching) {
            return false;
        }
        // Focus goes to the input only when the voice recorder is not being touched.
        activity.focusInputField();
        // Returning false never consumes the touch, so the view still handles it normally.
        return false;
    }
}
