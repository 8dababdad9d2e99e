package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity_ViewBinding;

/**
 * ButterKnife's debouncing base drops clicks until it re-enables; the rest go unchanged to the
 * activity's onViewClicked.
 */
public class PatientDetailClickListener3 extends DebouncingOnClickListener {
    public final PatientDetailActivity_ViewBinding binding;
    public final PatientDetailActivity activity;

    public PatientDetailClickListener3(final PatientDetailActivity_ViewBinding binding, final PatientDetailActivity activity) {
        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
