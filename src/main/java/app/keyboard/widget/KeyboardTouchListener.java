/*
 * Hooks a field to a shared KeyboardScrollHelper. When the finger is released over the field, it
 * asks the helper to bind and show its pad with this listener's keyboard type and scroll target.
 */
package app.keyboard.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Set on an EditText: a touch on it shows the {@link KeyboardScrollHelper} keyboard of the given
 * type for that field. The touch is not consumed, so the field still takes focus and the cursor.
 */
public class KeyboardTouchListener implements View.OnTouchListener {

    private final KeyboardScrollHelper helper;
    private final int keyboardType;
    /**
     * A y offset to scroll to, or -1 to scroll only as far as needed to keep the field visible.
     */
    private final int scrollTo;

    public KeyboardTouchListener(KeyboardScrollHelper helper, int keyboardType, int scrollTo) {
        this.helper = helper;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting on release gives one show per tap. Views that are not EditTexts and a null helper
        // are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && helper != null && v instanceof EditText) {
            helper.showKeyboardLayout((EditText) v, keyboardType, scrollTo);
        }
        return false;
    }
}
