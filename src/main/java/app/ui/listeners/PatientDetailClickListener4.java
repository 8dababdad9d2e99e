package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity_ViewBinding;

/**
 * Debounced click handler for the patient detail screen built on ButterKnife's
 * DebouncingOnClickListener. doClick hands the clicked view straight to
 * PatientDetailActivity.onViewClicked, and the binding is stored alongside the activity.
 */
public class PatientDetailClickListener4 extends DebouncingOnClickListener {
    public final PatientDetailActivity_ViewBinding binding;
    public final PatientDetailActivity activity;
    public PatientDetailClickListener4(PatientDetailActivity_ViewBinding binding, PatientDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
