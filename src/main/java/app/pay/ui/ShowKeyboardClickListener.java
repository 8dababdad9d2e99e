package app.pay.ui;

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
     * This toggles rather than shows, so a second tap hides the keyboard; 2 is HIDE_NOT_ALWAYS.
     */
    @Override
    public void onClick(View v) {
        ((InputMethodManager) this.owner.activity
                .getSystemService("input_method"))
                .toggleSoftInput(0, 2);
    }
}
