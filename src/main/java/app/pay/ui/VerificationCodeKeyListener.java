/*
 * Delete-key handler for the verification code boxes. On key-down it finds the focused box, clears
 * the box before it and moves focus there. The first box is left alone.
 */
package app.pay.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.view.VerificationCodeView;

public class VerificationCodeKeyListener implements View.OnKeyListener {
    public final VerificationCodeView codeView;

    public VerificationCodeKeyListener(VerificationCodeView view) {
        this.codeView = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one press clears one box instead of acting on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            for (int i = 0; i < codeView.getChildCount(); i++) {
                // The box before the focused one is cast to EditText when cleared, so the children
                // must be EditTexts.
                if (codeView.getChildAt(i).isFocused()) {
                    // 退格时清空前一个输入框并把焦点移过去
                    if (i != 0) {
                        ((EditText) codeView.getChildAt(i - 1)).setText("");
                        codeView.getChildAt(i - 1).requestFocus();
                    }
                    break;
                }
            }
            // Returning false lets the focused box still process the delete itself.
            return false;
        }
        return false;
    }
}
