/*
 * ButterKnife debouncing click listener for VisitingExpectationActivity's view binding; each click
 * that passes the debounce is forwarded with its view to the activity's onViewClicked, so repeated
 * rapid taps reach that handler only once.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity_ViewBinding;

/**
 * 就诊期望点击监听器
 */
public class VisitingExpectationClickListener4 extends DebouncingOnClickListener {
    public final VisitingExpectationActivity_ViewBinding binding;
    public final VisitingExpectationActivity activity;

    public VisitingExpectationClickListener4(VisitingExpectationActivity_ViewBinding binding, VisitingExpectationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
