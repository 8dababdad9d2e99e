/*
 * Debounced click listener that forwards each accepted click on the help and service screen to the
 * activity's onViewClicked handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity_ViewBinding;

public class HelpAndServiceClickListener extends DebouncingOnClickListener {
    private final HelpAndServiceActivity_ViewBinding binding;
    private final HelpAndServiceActivity activity;

    public HelpAndServiceClickListener(HelpAndServiceActivity_ViewBinding binding, HelpAndServiceActivity activity) {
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
