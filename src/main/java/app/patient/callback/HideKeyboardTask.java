/*
 * When run, hides the soft keyboard for the activity's currently focused view. If nothing has
 * focus, it returns before using the input method manager.
 */
package app.patient.callback;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;

/** Callback for hiding the soft keyboard. */
public class HideKeyboardTask implements Runnable {
    public final BaseManagerStackActivity activity;

    public HideKeyboardTask(BaseManagerStackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED stays open.
        inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
