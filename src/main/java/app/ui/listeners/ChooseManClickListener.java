/*
 * Forwards each debounced click from a bound view of ChooseManOfPatientsActivity to its
 * onViewClicked, which decides the action from the view it receives.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity_ViewBinding;

public class ChooseManClickListener extends DebouncingOnClickListener {
    public final ChooseManOfPatientsActivity_ViewBinding binding;
    public final ChooseManOfPatientsActivity activity;

    public ChooseManClickListener(ChooseManOfPatientsActivity_ViewBinding binding, ChooseManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounce in DebouncingOnClickListener drops repeat taps before this call, so the
        // activity handles a quick double tap once.
        activity.onViewClicked(view);
    }
}
