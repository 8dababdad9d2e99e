/*
 * Forwards each debounced click from a bound view of ManOfPatientsActivity to its onViewClicked,
 * which selects the action from the view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity_ViewBinding;

public class ManOfPatientsClickListener extends DebouncingOnClickListener {
    public final ManOfPatientsActivity_ViewBinding binding;
    public final ManOfPatientsActivity activity;

    public ManOfPatientsClickListener(ManOfPatientsActivity_ViewBinding binding, ManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters rapid repeat taps before this call, so each burst
        // reaches the activity once.
        activity.onViewClicked(view);
    }
}
