/*
 * Debounced click handler for PatientDetailActivity that passes each accepted click only to
 * onViewClicked(View), while PatientDetailClickListener also calls the no-argument overload.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity_ViewBinding;

public class PatientDetailSimpleClickListener extends DebouncingOnClickListener {
    public final PatientDetailActivity_ViewBinding binding;
    public final PatientDetailActivity activity;

    public PatientDetailSimpleClickListener(PatientDetailActivity_ViewBinding binding, PatientDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops rapid repeat clicks before doClick, so this runs once
        // per accepted tap.
        activity.onViewClicked(view);
    }
}
