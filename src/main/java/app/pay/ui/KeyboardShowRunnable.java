/*
 * Runnable that shows the activity's custom keyboard on the code view's edit text, with the same 1
 * and -1 arguments InputClickListener uses.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class KeyboardShowRunnable implements Runnable {
    public final TransPayCallback2 owner;

    public KeyboardShowRunnable(TransPayCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.getKeyboardHelper(owner.activity).showKeyboardLayout(TransPayUiHelperActivity
                .getCodeView(owner.activity).getEditText(), 1, -1);
    }
}
