/*
 * Butter Knife click binding for the unfinished-trading screen; it forwards each accepted click to
 * the activity's onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity;
import com.alsanix.skymonkey.patient.ui.UnFinishTradingActivity_ViewBinding;

public class UnFinishTradingClickListener2 extends DebouncingOnClickListener {
    public final UnFinishTradingActivity_ViewBinding binding;
    public final UnFinishTradingActivity activity;

    public UnFinishTradingClickListener2(UnFinishTradingActivity_ViewBinding binding, UnFinishTradingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a
        // burst of rapid taps reaches onViewClicked once.
        this.activity.onViewClicked(view);
    }
}
