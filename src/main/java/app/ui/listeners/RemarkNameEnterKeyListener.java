package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;

public class RemarkNameEnterKeyListener implements TextView.OnEditorActionListener {
    public RemarkNameEnterKeyListener(RemarkNameActivity activity) {
        this.activity = activity;
    }

    public final RemarkNameActivity activity;

    /**
     * Returning true consumes only a hardware Enter key. Actions from the keyboard's action button
     * fall through to default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null when the action comes from the soft keyboard's action button
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
