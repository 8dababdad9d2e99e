/*
 * Debounced click handler for PatientDetailActivity. Each accepted click calls the activity's
 * onViewClicked(View) and then its no-argument onViewClicked, in that order.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity_ViewBinding;

public class PatientDetailClickListener extends DebouncingOnClickListener {
    public final PatientDetailActivity_ViewBinding binding;
    public final PatientDetailActivity activity;

    public PatientDetailClickListener(PatientDetailActivity_ViewBinding binding, PatientDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only this first call receives the clicked view, and the no-argument overload runs after
        // it.
        activity.onViewClicked(view);
        activity.onViewClicked();
    }
}
