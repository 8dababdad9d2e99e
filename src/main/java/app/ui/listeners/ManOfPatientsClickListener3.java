/*
 * Butter Knife debounced click listener for the patient-person screen. It holds the view binding
 * and the activity, and forwards each accepted click, with its view, to onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity_ViewBinding;

public class ManOfPatientsClickListener3 extends DebouncingOnClickListener {
    public final ManOfPatientsActivity_ViewBinding binding;
    public final ManOfPatientsActivity activity;

    public ManOfPatientsClickListener3(final ManOfPatientsActivity_ViewBinding binding, final ManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * The debouncing base drops rapid repeat taps before doClick, so the activity gets one call
     * per accepted click.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
