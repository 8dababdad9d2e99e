/*
 * Butter Knife debounced click listener for the real-name accept screen. It holds the binding and
 * the activity, and turns each accepted click into a call to the activity's no-argument
 * onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.RealNameAcceptActivity;
import com.alsanix.skymonkey.patient.ui.RealNameAcceptActivity_ViewBinding;

public class RealNameAcceptClickListener extends DebouncingOnClickListener {
    public final RealNameAcceptActivity_ViewBinding binding;
    public final RealNameAcceptActivity activity;

    public RealNameAcceptClickListener(final RealNameAcceptActivity_ViewBinding binding, final RealNameAcceptActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * The clicked view is not passed on, so every view bound to this listener triggers the same
     * action.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked();
    }
}
