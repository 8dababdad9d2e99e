/*
 * Debounced click listener for the bound views of VisitingExpectationActivity; each accepted click
 * is passed with its view to onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity_ViewBinding;

public class VisitingExpectationClickListener extends DebouncingOnClickListener {
    public final VisitingExpectationActivity_ViewBinding binding;

    public final VisitingExpectationActivity activity;

    public VisitingExpectationClickListener(VisitingExpectationActivity_ViewBinding binding, VisitingExpectationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class drops a click that comes before the previous one is released by a
     * main-thread post, so rapid repeat taps call onViewClicked only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
