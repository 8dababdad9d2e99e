/*
 * Click listener for a view bound on the visiting-expectation screen. It sends each click, with
 * its view, to the activity's onViewClicked. The debouncing base class drops repeated clicks that
 * arrive in quick succession.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity_ViewBinding;

public class VisitingExpectationBindingClickListener extends DebouncingOnClickListener {
    public final VisitingExpectationActivity_ViewBinding binding;
    public final VisitingExpectationActivity activity;

    public VisitingExpectationBindingClickListener(VisitingExpectationActivity_ViewBinding binding, VisitingExpectationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
