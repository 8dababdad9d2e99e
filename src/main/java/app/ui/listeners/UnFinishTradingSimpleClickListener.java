/*
 * Debounced click handler for UnFinishTradingActivity that passes each accepted click, with its
 * view, to the activity's onViewClicked(View).
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity;
import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity_ViewBinding;

public class UnFinishTradingSimpleClickListener extends DebouncingOnClickListener {
    public final UnFinishTradingActivity_ViewBinding binding;
    public final UnFinishTradingActivity activity;

    public UnFinishTradingSimpleClickListener(UnFinishTradingActivity_ViewBinding binding, UnFinishTradingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The body matches UnFinishTradingClickListener4, so with either listener attached the
     * activity receives the same call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
