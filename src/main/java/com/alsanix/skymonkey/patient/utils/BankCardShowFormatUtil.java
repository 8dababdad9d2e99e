/*
 * Meant to be called from a TextWatcher's onTextChanged, with that watcher passed in.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four ("6222 0200 1234 5678") while it is typed.
 */
public class BankCardShowFormatUtil {

    /**
     * For a field's onTextChanged: regroups the text and keeps the cursor after the same digit.
     * The watcher is taken off while the text is replaced, so the change does not come back to it.
     */
    public static void formatOnTextChanged(TextWatcher watcher, EditText edit, CharSequence s, int start, int before, int count) {
        // Only spaces are removed, so any other character is grouped as if it were a digit.
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Already grouped text is left alone; this also ends the round after the text has been
        // replaced.
        if (grouped.toString().equals(s.toString())) {
            return;
        }
        // The cursor sits at the end of the characters just typed or pasted.
        int cursor = start + count;
        int digitsBeforeCursor = s.subSequence(0, Math.min(cursor, s.length())).toString().replace(" ", "").length();
        // Adds one space for each full group before the cursor: 5 digits before it give 5 + (4 /
        // 4) = 6, just after "1234 5".
        int position = digitsBeforeCursor + Math.max(0, (digitsBeforeCursor - 1) / 4);
        edit.removeTextChangedListener(watcher);
        edit.setText(grouped);
        // Clamped so the selection never passes the end of the new text.
        edit.setSelection(Math.min(position, grouped.length()));
        edit.addTextChangedListener(watcher);
    }
}
