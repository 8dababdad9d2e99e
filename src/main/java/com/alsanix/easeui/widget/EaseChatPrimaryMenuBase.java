/*
 * Abstract base for the input bar. It holds the listener and the input method manager used by
 * subclasses and provides hideKeyboard. Subclasses supply the text field, text insertion and the
 * reset to typing mode. The listener stays null until the owner sets it, so every call on it must
 * check for null.
 */
package com.alsanix.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * The bar of the chat input menu where text is typed; tells its listener what the user does with it.
 */
public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    public EaseChatPrimaryMenuListener listener;
    public InputMethodManager inputManager;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The manager is fetched once, at construction, and reused by every hideKeyboard call.
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public abstract EditText getEditText();

    /**
     * Inserts text (e.g. an emoji's text or an @ mention) at the cursor.
     */
    public abstract void onTextInsert(CharSequence text);

    /**
     * Back to typing mode, keyboard hidden.
     */
    public abstract void resetMenu();

    public void hideKeyboard() {
        // The keyboard is hidden only when the context is an Activity with a focused view;
        // otherwise there is no window token to use and nothing happens.
        if (getContext() instanceof Activity) {
            View focus = ((Activity) getContext()).getCurrentFocus();
            if (focus != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown forced.
                inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public interface EaseChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);


        void onToggleExtendClicked();

        void onEditTextFocused();
    }
}
