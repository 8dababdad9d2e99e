/*
 * TimerTask that asks the InputMethodManager, obtained from the app's context, to show the soft
 * keyboard for the given EditText with no flags.
 */
package app.ui.listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.util.TimerTask;

public final class ShowKeyboardTask extends TimerTask {

    public final EditText editText;

    public ShowKeyboardTask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) MyApp.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag value 0 passes no extra options with the request.
        inputManager.showSoftInput(editText, 0);
    }
}
