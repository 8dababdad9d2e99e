/*
 * Debounced click handler that passes each clicked view to the patient detail activity's
 * onViewClicked. The view binding is held but not used when a click is handled. Debouncing comes
 * from the butterknife base class, which drops rapid repeat clicks.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity_ViewBinding;

public class PatientDetailClickListener2 extends DebouncingOnClickListener {
    public final PatientDetailActivity_ViewBinding binding;
    public final PatientDetailActivity activity;

    public PatientDetailClickListener2(PatientDetailActivity_ViewBinding binding, PatientDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
