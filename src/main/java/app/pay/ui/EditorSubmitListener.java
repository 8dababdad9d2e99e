/*
 * Editor-action listener that only reacts when the action equals the field's configured IME option
 * and is a done-, send-, search- or unspecified-style action or an Enter key-down. It then
 * forwards the text to the field's soft-keyboard listener, or without one hides the keyboard for a
 * focused single-line field.
 */
package app.pay.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.view.JKEditText;

/**
 * 编辑器提交
 */
public class EditorSubmitListener implements TextView.OnEditorActionListener {
    public final JKEditText editText;

    public EditorSubmitListener(JKEditText text) {
        this.editText = text;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            event.getAction();
        }
        // For example, a field whose reported option is IME_ACTION_SEARCH ignores an incoming
        // IME_ACTION_DONE here.
        int imeOptions = JKEditText.getImeOptions(this.editText);
        if (imeOptions != actionId) {
            return false;
        }

        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_NONE
                || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // 输入法右下角动作按钮，或键盘的"回车键" 动作  的处理事件
            if (JKEditText.getSoftKeyBoardActionListener(this.editText) != null) {
                JKEditText.SoftKeyBoardActionListener listener = JKEditText.getSoftKeyBoardActionListener(this.editText);
                // The listener receives the field text as a String taken at the moment of the
                // action.
                listener.onSoftKeyBoardAction(editText, editText.getText().toString());
            } else if (this.editText.getMaxLines() == 1 && this.editText.hasFocus()) {
                JKEditText.hideKeyboardFor(this.editText);
            }
        }
        // Returning false in every path leaves the event unconsumed, so default editor handling
        // still runs.
        return false;
    }


}
