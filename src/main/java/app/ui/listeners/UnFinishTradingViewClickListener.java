package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity;
import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity_ViewBinding;

/**
 * Extends ButterKnife's debouncing base, so only doClick is overridden; the clicked view goes
 * unchanged to onViewClicked.
 */
public class UnFinishTradingViewClickListener extends DebouncingOnClickListener {
    public final UnFinishTradingActivity_ViewBinding binding;
    public final UnFinishTradingActivity activity;

    public UnFinishTradingViewClickListener(final UnFinishTradingActivity_ViewBinding binding, final UnFinishTradingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
