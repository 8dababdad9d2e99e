/*
 * Decides whether an editor action in UploadCaseNewMainActivity counts as handled. It returns true
 * only for an Enter key event, so every other action is reported as not consumed and takes the
 * default handling.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;

public class UploadCaseEditorActionListener implements TextView.OnEditorActionListener {
    private final UploadCaseNewMainActivity activity;

    public UploadCaseEditorActionListener(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME action buttons deliver no key event
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
