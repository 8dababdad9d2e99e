/*
 * Moves focus from the code box that just received a character to the box after it, then has the
 * view gather the code. One instance is bound to a VerificationCodeView and acts on that view's
 * children in index order.
 */
package app.main.base.ui.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.VerificationCodeView;

/**
 * Shared by every code box: after a character is typed, focus moves on to the next box, and the
 * code is collected each time.
 */
public class VerificationCodeTextWatcher implements TextWatcher {
    public final VerificationCodeView codeView;

    public VerificationCodeTextWatcher(VerificationCodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box after a change means a character was deleted, so focus stays put and no
        // code is collected.
        if (s.length() == 0) {
            return;
        }
        // The bound stops one short of the last child, so the last box never passes focus on. With
        // four boxes, focus in box 0 moves to box 1, and focus in box 3 stays.
        for (int i = 0; i < codeView.getChildCount() - 1; i++) {
            View child = codeView.getChildAt(i);
            if (child.isFocused()) {
                codeView.getChildAt(i + 1).requestFocus();
                break;
            }
        }
        VerificationCodeView.collectCodeOf(codeView);
    }
}
