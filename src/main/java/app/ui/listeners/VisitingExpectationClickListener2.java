/*
 * Passes clicks on views bound for the visiting-expectation screen to the activity's
 * onViewClicked, which decides what to do from the view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity_ViewBinding;

/**
 * OnClickListener for {@link com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity}
 *
 */
public class VisitingExpectationClickListener2 extends DebouncingOnClickListener {
    public final VisitingExpectationActivity_ViewBinding binding;
    public final VisitingExpectationActivity activity;

    public VisitingExpectationClickListener2(VisitingExpectationActivity_ViewBinding binding, VisitingExpectationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops quick repeat clicks first, so one tap burst reaches
        // onViewClicked only once.
        activity.onViewClicked(view);
    }
}
