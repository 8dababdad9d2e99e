/*
 * Handles a tap on an AutoFlowLayout child: it updates selection in multi- or single-select mode,
 * then reports the item click with its position.
 */
package app.ui.listeners.autoflow;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.autoflow.AutoFlowLayout;

/**
 * 点击事件
 */
public class AutoFlowClickListener implements View.OnClickListener {
    public final AutoFlowLayout layout;
    /**
     * position, or -1 to take it from the view's tag
     */
    public final Integer position;

    public AutoFlowClickListener(AutoFlowLayout layout, Integer position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Multi-select toggles the view in the layout's selected set; onViewSelected runs only
        // when a view is added.
        if (AutoFlowLayout.isMultiSelect(this.layout)) {
            if (AutoFlowLayout.getSelectedViews(this.layout).contains(v)) {
                AutoFlowLayout.getSelectedViews(this.layout).remove(v);
                v.setSelected(false);
            } else {
                v.setSelected(true);
                AutoFlowLayout.getSelectedViews(this.layout).add(v);
                AutoFlowLayout.onViewSelected(this.layout, v);
            }
        } else if (v.isSelected()) {
            v.setSelected(false);
        } else {
            // Clearing the previous selection first keeps at most one view selected.
            if (AutoFlowLayout.getLastSelectedView(this.layout) != null) {
                AutoFlowLayout.getLastSelectedView(this.layout).setSelected(false);
            }
            v.setSelected(true);
            AutoFlowLayout.onViewSelected(this.layout, v);
        }
        if (AutoFlowLayout.getOnItemClickListener(this.layout) != null) {
            // A position of -1 takes the view's tag instead, which must then be an Integer.
            AutoFlowLayout.getOnItemClickListener(this.layout).onItemClick(((Integer) (position== -1 ? v.getTag() : position)), v);
        }
    }
}
