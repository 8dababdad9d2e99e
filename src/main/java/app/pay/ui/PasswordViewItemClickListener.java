/*
 * Works like the dialog keypad but on a PasswordView. Positions 0 to 8 and 10 write the tapped
 * key's "name" into the next of six masked cells, and position 11 clears the current cell. The
 * view's cursor starts at -1 and marks the last filled cell.
 */
package app.pay.ui;

import android.view.View;
import android.widget.AdapterView;

import com.alsanix.skymonkey.patient.ui.view.PasswordView;

import java.util.Map;

/**
 * 数字键盘点击监听器，处理密码输入逻辑
 */
public class PasswordViewItemClickListener implements AdapterView.OnItemClickListener {
    
    private final PasswordView view;
    
    public PasswordViewItemClickListener(PasswordView view) {
        this.view = view;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        if (position < 11 && position != 9) {
            // Typing stops once the cursor reaches 5, which caps entry at six cells. Example: with
            // the cursor at 4, one more key fills cell 5, and later taps are ignored.
            if (PasswordView.getIndex(view) >= -1 && PasswordView.getIndex(view) < 5) {
                PasswordView.incrementIndex(view);
                PasswordView.getTextViews(view)[PasswordView.getIndex(view)]
                        .setText((CharSequence)((Map) PasswordView.getKeys(view).get(position)).get("name"));
                PasswordView.getTextViews(view)[PasswordView.getIndex(view)].setVisibility(View.INVISIBLE);
                PasswordView.getImageViews(view)[PasswordView.getIndex(view)].setVisibility(View.VISIBLE);
            }
        } else if (position == 11 && PasswordView.getIndex(view) - 1 >= -1) {
            PasswordView.getTextViews(view)[PasswordView.getIndex(view)].setText("");
            PasswordView.getTextViews(view)[PasswordView.getIndex(view)].setVisibility(View.VISIBLE);
            PasswordView.getImageViews(view)[PasswordView.getIndex(view)].setVisibility(View.INVISIBLE);
            PasswordView.popIndex(view);
        }
    }
}
