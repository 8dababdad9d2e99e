/*
 * Forwards each debounced click from a bound view of OnlineDoctorActivity to its onViewClicked,
 * which chooses the action from the view argument.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity_ViewBinding;

public class OnlineDoctorBindingClickListener2 extends DebouncingOnClickListener {
    public final OnlineDoctorActivity_ViewBinding binding;
    public final OnlineDoctorActivity activity;

    public OnlineDoctorBindingClickListener2(OnlineDoctorActivity_ViewBinding binding, OnlineDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounce in DebouncingOnClickListener runs before this call, so repeated quick taps
        // reach the activity once.
        activity.onViewClicked(view);
    }
}
