/*
 * A debounced click listener that forwards clicks to the unfinished trading activity's
 * onViewClicked; the base class drops repeated taps before doClick runs.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity;
import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity_ViewBinding;

public class UnFinishTradingClickListener3 extends DebouncingOnClickListener {
    public final UnFinishTradingActivity_ViewBinding binding;
    public final UnFinishTradingActivity activity;

    public UnFinishTradingClickListener3(UnFinishTradingActivity_ViewBinding binding, UnFinishTradingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged.
        activity.onViewClicked(view);
    }
}
