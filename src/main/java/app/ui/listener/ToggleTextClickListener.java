/*
 * Switches a TextView between two stored strings each time the clicked view is pressed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

/**
 * Click listener that toggles between two text values
 */
public final class ToggleTextClickListener implements View.OnClickListener {
    public final TextView textView;

    public ToggleTextClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String saveText = (String) v.getTag();
        v.setSelected(!v.isSelected());
        // Selection flips first, so a now-selected view shows its own tag and an unselected one
        // restores the TextView's tag.
        textView.setText(!v.isSelected() ? (String) textView.getTag() : saveText);
    }
}
