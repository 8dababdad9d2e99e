/*
 * Forwards a long press on an AutoFlowLayout child to the layout's long-item listener, resolving
 * the position as the click listener does.
 */
package app.ui.listeners.autoflow;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.autoflow.AutoFlowLayout;

/**
 * 长按事件
 */
public class AutoFlowLongClickListener implements View.OnLongClickListener {
    public final AutoFlowLayout layout;
    /**
     * position, or -1 to take it from the view's tag
     */
    public final Integer position;

    public AutoFlowLongClickListener(AutoFlowLayout layout, Integer position) {
        this.layout= layout;
        this.position= position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (AutoFlowLayout.getOnLongItemClickListener(this.layout) != null) {
            AutoFlowLayout.getOnLongItemClickListener(this.layout).onItemLongClick(((Integer) (position== -1 ? v.getTag() : position)), v);
            // True consumes the press; with no listener, false leaves it unhandled.
            return true;
        }
        return false;
    }
}
