/*
 * Builds its digit pad into the container the first time showKeyboardLayout is called. It binds
 * the pad to one EditText at a time in place of the system keyboard. Key presses edit that field
 * at its selection through onKey, and the done key hides the pad through onDone; both report the
 * new text length to the input listener. Showing the pad saves the ScrollView's offset and hiding
 * restores it, with isKeyboardShowing making sure each fires once. The other EditTexts get a touch
 * listener that hides the pad.
 */
package app.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Secure number keyboard: a digit pad shown at the bottom of the given LinearLayout in place of the
 * system keyboard. It types into the bound EditText, scrolls the ScrollView so that field stays
 * visible, and reports keyboard show/hide to the {@link EditTextActionListener} and every input to
 * the {@link PasswordInputListener}.
 */
public class KeyboardScrollHelper {

    /** Digits only. */
    public static final int TYPE_NUMBER = 1;
    /** Digits and the X of an ID card number. */
    public static final int TYPE_ID_CARD = 4;

    /** State passed to {@link EditTextActionListener} when the keyboard is shown. */
    public static final int KEYBOARD_SHOW = 1;
    /** State passed to {@link EditTextActionListener} when the keyboard is hidden. */
    public static final int KEYBOARD_HIDE = 2;

    /** Keyboard shown or hidden. */
    public interface EditTextActionListener {
        void onInputStateChanged(int state, EditText editText);
    }

    /** A key typed, deleted or "done" pressed: the field's text length after it. */
    public interface PasswordInputListener {
        void onInputChanged(int length, EditText editText);
    }

    /**
     * True from a show until the next hide. It makes the scroll save, the scroll restore and the
     * listener calls happen once per showing.
     */
    public boolean isKeyboardShowing;

    private final Activity activity;
    private final LinearLayout keyboardContainer;
    private final ScrollView scrollView;
    /**
     * Never null: setOtherEditTexts replaces a null array with an empty one.
     */
    private EditText[] otherEditTexts = new EditText[0];
    private EditTextActionListener stateListener;
    private PasswordInputListener inputListener;

    /**
     * Created once by ensureKeyboardView, then only shown or hidden.
     */
    private LinearLayout keyboardView;
    /**
     * The bottom-left key. It types X only for TYPE_ID_CARD and is blank and disabled otherwise.
     */
    private TextView extraKey;
    /**
     * The field that keys edit. It is replaced on each show and kept after a hide, so it still
     * names the field in the hide event.
     */
    private EditText editText;
    private int keyboardType = TYPE_NUMBER;
    /**
     * Taken only at the first show of a showing period, so switching fields while the pad is up
     * does not overwrite it, and hiding returns to where the view was before the pad appeared.
     */
    private int scrollYBefore;

    public KeyboardScrollHelper(Activity activity, LinearLayout keyboardContainer, ScrollView scrollView) {
        this.activity = activity;
        this.keyboardContainer = keyboardContainer;
        this.scrollView = scrollView;
    }

    public void setKeyboardStateListener(EditTextActionListener listener) {
        this.stateListener = listener;
    }

    public void setPasswordInputListener(PasswordInputListener listener) {
        this.inputListener = listener;
    }

    /** Fields that keep the system keyboard: touching one hides this keyboard. */
    public void setOtherEditTexts(EditText... editTexts) {
        // The array is stored as passed, so later changes to the caller's array are seen by
        // hideAllKeyboards.
        this.otherEditTexts = editTexts == null ? new EditText[0] : editTexts;
        for (EditText other : otherEditTexts) {
            // Null entries are skipped here and again in hideSoftInput.
            if (other == null) continue;
            other.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, android.view.MotionEvent event) {
                    // Acts on release and returns false, so the touched field still gets focus and
                    // its own keyboard.
                    if (event.getAction() == android.view.MotionEvent.ACTION_UP && isKeyboardShowing) hideKeyboardLayout();
                    return false;
                }
            });
        }
    }

    /**
     * Binds the keyboard to editText and shows it. scrollTo >= 0 scrolls the ScrollView to that y;
     * -1 scrolls just enough for the field to stay above the keyboard.
     */
    public void showKeyboardLayout(final EditText editText, int keyboardType, final int scrollTo) {
        // A null field does nothing and keeps the previous binding.
        if (editText == null) return;
        this.editText = editText;
        this.keyboardType = keyboardType;
        // Stops the system keyboard from opening on focus. requestFocus keeps the cursor in this
        // field, so onKey edits at a live selection.
        editText.setShowSoftInputOnFocus(false);
        editText.requestFocus();
        hideSystemKeyboard();
        ensureKeyboardView();
        // Set on every show, since one pad serves fields of different types.
        extraKey.setText(keyboardType == TYPE_ID_CARD ? "X" : "");
        extraKey.setEnabled(keyboardType == TYPE_ID_CARD);
        // Only the first show of a period saves the scroll and notifies. A show while the pad is
        // up just rebinds it to the new field.
        if (!isKeyboardShowing) {
            scrollYBefore = scrollView == null ? 0 : scrollView.getScrollY();
            keyboardView.setVisibility(View.VISIBLE);
            isKeyboardShowing = true;
            if (stateListener != null) stateListener.onInputStateChanged(KEYBOARD_SHOW, editText);
        }
        if (scrollView != null) {
            // Posted so the scroll is measured after the layout pass that follows making the pad
            // visible.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollToField(editText, scrollTo);
                }
            });
        }
    }

    /**
     * For -1, example: field bottom at 900 in the content, scrollY 200 and height 600 give a
     * visible bottom of 800. Since 900 > 800, it scrolls to 900 - 600 = 300, putting the field's
     * bottom edge at the bottom of the view. A field already fully visible is left alone.
     */
    private void scrollToField(EditText field, int scrollTo) {
        if (scrollTo >= 0) {
            scrollView.smoothScrollTo(0, scrollTo);
            return;
        }
        // A field removed from the layout in the meantime is skipped.
        if (field.getParent() == null) return;
        Rect rect = new Rect();
        field.getDrawingRect(rect);
        try {
            // Maps the field's rect into the ScrollView's content coordinates. It throws when the
            // field is not inside the ScrollView, and then nothing scrolls.
            scrollView.offsetDescendantRectToMyCoords(field, rect);
        } catch (IllegalArgumentException notInside) {
            return;
        }
        int visibleBottom = scrollView.getScrollY() + scrollView.getHeight();
        if (rect.bottom > visibleBottom) scrollView.smoothScrollTo(0, rect.bottom - scrollView.getHeight());
    }

    /** Hides this keyboard and scrolls back to where the ScrollView was before it showed. */
    public void hideKeyboardLayout() {
        // The view is hidden even when the flag is already false. The scroll restore and the
        // listener run only once per showing.
        if (keyboardView != null) keyboardView.setVisibility(View.GONE);
        if (!isKeyboardShowing) return;
        isKeyboardShowing = false;
        if (scrollView != null) scrollView.smoothScrollTo(0, scrollYBefore);
        if (stateListener != null) stateListener.onInputStateChanged(KEYBOARD_HIDE, editText);
    }

    /** Hides the system keyboard of the bound field. */
    public void hideSystemKeyboard() {
        // Falls back to the focused view when no field is bound yet. With neither, nothing
        // happens.
        View view = editText != null ? editText : activity.getCurrentFocus();
        hideSoftInput(view);
    }

    /** Hides the system keyboard of every field known here, and this keyboard. */
    public void hideAllKeyboards() {
        hideSystemKeyboard();
        for (EditText other : otherEditTexts) hideSoftInput(other);
        hideKeyboardLayout();
    }

    private void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- keys ----

    private void onKey(String key) {
        if (editText == null) return;
        Editable text = editText.getText();
        // Selection ends may come in either order, or as -1 with no selection. min, max and
        // clamping to 0 give a valid start <= end; for example, a selection from 5 to 2 becomes 2
        // to 5.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        // A null key is backspace. It removes the selected range, or else the one character before
        // the cursor; at position 0 with no selection it removes nothing.
        if (key == null) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Typing replaces any selected text. With a collapsed cursor, start equals end and
            // this is a plain insert.
            text.replace(start, end, key);
        }
        // Reported after every key, including a backspace that changed nothing.
        if (inputListener != null) inputListener.onInputChanged(editText.getText().length(), editText);
    }

    private void onDone() {
        EditText field = editText;
        // The hide event reaches the state listener before this final length report.
        hideKeyboardLayout();
        if (inputListener != null && field != null) inputListener.onInputChanged(field.getText().length(), field);
    }

    private void ensureKeyboardView() {
        if (keyboardView != null) return;
        Context context = keyboardContainer.getContext();
        // Sizes below are in dp, converted with the screen density; for example, 52 dp at density
        // 3 is 156 px.
        float density = context.getResources().getDisplayMetrics().density;
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.rgb(0xD1, 0xD5, 0xDB));

        // The top bar is the done key itself: full width, 40 dp tall, with its text aligned right.
        TextView done = key(context, "完成");
        done.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        done.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        done.setBackgroundColor(Color.rgb(0xF3, 0xF4, 0xF6));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
        keyboardView.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        // The fourth row is the extra key at the left (X or blank), then 0, then backspace at the
        // right.
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "⌫"}};
        for (int r = 0; r < rows.length; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < 3; c++) {
                final String label = rows[r][c];
                TextView key = key(context, label);
                // Width 0 with weight 1 gives each of the three keys an equal share of the row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (52 * density), 1f);
                lp.setMargins(1, 1, 1, 1);
                row.addView(key, lp);
                // Positions, not labels, pick the special keys, so labels can change without
                // breaking their actions.
                if (r == 3 && c == 0) {
                    extraKey = key;
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks the current type on each tap, so the key types nothing for
                            // number fields.
                            if (keyboardType == TYPE_ID_CARD) onKey("X");
                        }
                    });
                } else if (r == 3 && c == 2) {
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(null);
                        }
                    });
                } else {
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(label);
                        }
                    });
                }
            }
            keyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Added hidden; showKeyboardLayout makes it visible.
        keyboardView.setVisibility(View.GONE);
        // Appended as the container's last child, so it sits below whatever the container already
        // holds.
        keyboardContainer.addView(keyboardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView key(Context context, String label) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setTextSize(20);
        key.setTextColor(Color.BLACK);
        key.setGravity(Gravity.CENTER);
        key.setBackgroundColor(Color.WHITE);
        return key;
    }
}
