package app.pay.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 唤起键盘
 */
public class ShowKeyboardClickListener implements View.OnClickListener {

    public final PayWindowUi owner;

    public ShowKeyboardClickListener(PayWindowUi owner) {
        this.owner = owner;
    }

    /**
     * This toggles rather than shows, so a second tap hides the keyboard.
     */
    @Override
    public void onClick(View v) {
        ((InputMethodManager) this.owner.activity
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
