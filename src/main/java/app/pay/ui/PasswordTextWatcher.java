/*
 * Watches text changes and, when the changed text becomes one character long, joins the trimmed
 * text of all six PasswordDialogView cells and hands the result to the PasswordListener.
 */
package app.pay.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.view.PasswordDialogView;

/**
 * 密码输入框文本监听，拼接六位密码后回调
 */
public class PasswordTextWatcher implements TextWatcher {
    
    private final PasswordDialogView view;
  private final PasswordListener listener;
    
    public PasswordTextWatcher(PasswordDialogView view, PasswordListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a length of exactly one fires the callback, so clearing a cell to "" never reports
        // a password.
        if (s.toString().length() == 1) {
            String strPassword = "";
            // Cells are read in order 0 to 5, and empty cells add nothing. With three cells
            // holding 1, 2 and 3, the listener receives "123".
            for (int i = 0; i < 6; i++) {
                strPassword = strPassword + PasswordDialogView.getTextViews(view)[i].getText().toString().trim();
            }
            listener.onPasswordInput(strPassword);
        }
    }
}
