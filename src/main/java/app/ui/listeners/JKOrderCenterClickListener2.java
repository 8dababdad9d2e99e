/*
 * Debounced click listener that forwards each accepted click on the order center screen to the
 * activity's onViewClicked handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity_ViewBinding;

public class JKOrderCenterClickListener2 extends DebouncingOnClickListener {
    private final JKOrderCenterActivity_ViewBinding binding;
    private final JKOrderCenterActivity activity;

    public JKOrderCenterClickListener2(JKOrderCenterActivity_ViewBinding binding, JKOrderCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butter Knife's debouncing base drops clicks that arrive before it re-enables itself, so a
     * quick double tap reaches the activity only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
