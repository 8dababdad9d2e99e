/*
 * Turns taps on a twelve-key grid into entries in six masked password cells of a
 * PasswordDialogView. The view owns a cursor index that starts at -1 and points at the last filled
 * cell. Digit keys advance the cursor and fill the next cell, and the delete key clears the
 * current cell and moves the cursor back.
 */
package app.pay.ui;

import android.view.View;
import android.widget.AdapterView;

import com.alsanix.skymonkey.patient.ui.view.PasswordDialogView;

import java.util.Map;

/**
 * 数字键盘点击监听器，处理密码输入逻辑
 */
public class PasswordDialogItemClickListener implements AdapterView.OnItemClickListener {
    
    private final PasswordDialogView dialogView;
    
    public PasswordDialogItemClickListener(PasswordDialogView dialogView) {
        this.dialogView = dialogView;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 8 and 10 are keys that type; position 9 and positions above 11 do
        // nothing.
        if (position < 11 && position != 9) {
            // A key is accepted only while the cursor is below 5, so at most six cells (0 to 5)
            // fill. Example: from -1, tapping position 3 moves the cursor to 0 and writes
            // keys[3]["name"] into cell 0.
            if (PasswordDialogView.getIndex(dialogView) >= -1 && PasswordDialogView.getIndex(dialogView) < 5) {
                PasswordDialogView.incrementIndex(dialogView);
                PasswordDialogView.getTextViews(dialogView)[PasswordDialogView.getIndex(dialogView)]
                        .setText((CharSequence)((Map) PasswordDialogView.getKeys(dialogView).get(position)).get("name"));
                // The digit stays in the TextView for reading the password back later, but the
                // view is hidden and the dot image over it is shown.
                PasswordDialogView.getTextViews(dialogView)[PasswordDialogView.getIndex(dialogView)]
                        .setVisibility(View.INVISIBLE);
                PasswordDialogView.getImageViews(dialogView)[PasswordDialogView.getIndex(dialogView)]
                        .setVisibility(View.VISIBLE);
            }
        } else if (position == 11 && PasswordDialogView.getIndex(dialogView) - 1 >= -1) {
            PasswordDialogView.getTextViews(dialogView)[PasswordDialogView.getIndex(dialogView)].setText("");
            PasswordDialogView.getTextViews(dialogView)[PasswordDialogView.getIndex(dialogView)]
                    .setVisibility(View.VISIBLE);
            PasswordDialogView.getImageViews(dialogView)[PasswordDialogView.getIndex(dialogView)]
                    .setVisibility(View.INVISIBLE);
            // The cursor moves back only after the current cell is cleared, because the three
            // lines above all use the cursor's present value.
            PasswordDialogView.popIndex(dialogView);
        }
    }
}
