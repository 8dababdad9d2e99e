/*
 * Deferred task that asks the input method manager to force the soft keyboard open for an edit
 * text, then logs whether the request was accepted.
 */
package app.live.callback;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.agora.openlive.ui.BaseActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class OpenImeTask implements Runnable {
    public final BaseActivity activity;
    public final EditText editText;
    /**
     * Only written to the log; it does not change whether or how the keyboard is requested.
     */
    public final boolean showFlag;

    public OpenImeTask(BaseActivity activity, EditText text, boolean showFlag) {
        this.activity = activity;
        this.editText = text;
        this.showFlag = showFlag;
    }

    @Override
    public void run() {
        // The boolean result only reports whether the input method manager accepted the request.
        boolean showSoftInput = ((InputMethodManager)
                this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(this.editText, InputMethodManager.SHOW_FORCED);
        Logger.logInfo(this,
                "openIME " + this.showFlag + " " + showSoftInput);
    }
}
