/*
 * Keyboard helper shared through a lazily created static instance. Every method goes through the
 * InputMethodManager fetched once in the constructor.
 */
package app.chat.media;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘帮助类
 */
public class InputMethodHelper {

    public InputMethodManager inputMethodManager;

    public Context appContext;

    /**
     * Built by the first getInstance call; later calls return it even when they pass a different
     * context.
     */
    public static InputMethodHelper instance;

    public InputMethodHelper(Context context) {
        // Only the application context is kept, so the cached instance does not hold on to an
        // activity.
        appContext = context.getApplicationContext();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static InputMethodHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InputMethodHelper(context);
        }
        return instance;
    }

    /**
     * 键盘是否激活
     */
    public boolean isKeyboardActive() {
        return inputMethodManager.isActive();
    }

    /**
     * 显示键盘
     */
    public void showKeyboard(EditText et) {
        if (null != et) {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            // The field is made focusable and focused before the show calls, because showSoftInput
            // acts on the view that holds focus.
            et.requestFocus();
            inputMethodManager.showSoftInputFromInputMethod(et.getWindowToken(), 0);
            inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(EditText et) {
        // Does nothing when the field is unfocused. Otherwise it clears focus first and then hides
        // the keyboard from the field's window.
        if (et.hasFocus()) {
            et.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示
     */
    public void toggleKeyboard() {
        // Toggles only when the manager reports an active input; otherwise the call is skipped.
        if (inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Activity里 根据焦点所在view隐藏默认键盘
     */
    public void hideKeyboardFromActivity(Activity activity) {
        // The focused view supplies the window token; with no focused view the call is skipped.
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
