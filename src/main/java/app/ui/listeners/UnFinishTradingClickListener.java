/*
 * Debounced click listener for the unfinished-trading screen that forwards each click to the
 * activity's onViewClicked. Because it extends ButterKnife's DebouncingOnClickListener, doClick
 * runs instead of onClick, and rapid repeat clicks are dropped.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity;
import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity_ViewBinding;

public class UnFinishTradingClickListener extends DebouncingOnClickListener {

    public final UnFinishTradingActivity_ViewBinding binding;
    public final UnFinishTradingActivity activity;

    public UnFinishTradingClickListener(UnFinishTradingActivity_ViewBinding unFinishTradingActivity_viewBinding, UnFinishTradingActivity unFinishTradingActivity) {
        super();
        this.binding = unFinishTradingActivity_viewBinding;
        this.activity = unFinishTradingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
