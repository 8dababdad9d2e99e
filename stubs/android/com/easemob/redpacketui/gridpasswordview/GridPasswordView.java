// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// a 6-digit password entry: tells its listener each change and the finished input.
package com.easemob.redpacketui.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.easemob.redpacketui.callback.SimpleTextWatcher;
import com.easemob.redpacketui.gridpasswordview.imebugfixer.ImeDelBugFixedEditText;

/**
 * Itself the edit text, unlike the library's GridPasswordView, a LinearLayout of a hidden edit
 * text and digit cells.
 */
public class GridPasswordView extends ImeDelBugFixedEditText {
    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * Fixed at six, unlike the library, which reads gpvPasswordLength from the layout.
     */
    private static final int LENGTH = 6;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setPasswordVisibility(false);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.onTextChanged(s.toString());
                if (s.length() == LENGTH) listener.onInputFinish(s.toString());
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void clearPassword() {
        setText("");
    }

    public void setPasswordVisibility(boolean visible) {
        setInputType(InputType.TYPE_CLASS_NUMBER | (visible ? 0 : InputType.TYPE_NUMBER_VARIATION_PASSWORD));
    }

    public void forceInputViewGetFocus() {
        requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }
}
