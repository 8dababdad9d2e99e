/*
 * Butter Knife debounced click listener for the doctor red-package screen. It holds the generated
 * view binding and the activity, and passes each click that gets past the debounce to the
 * activity's onViewClicked with the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity_ViewBinding;

public class DoctorSendRedPackageClickListener2 extends DebouncingOnClickListener {
    public final DoctorSendRedPackageActivity_ViewBinding binding;
    public final DoctorSendRedPackageActivity activity;

    public DoctorSendRedPackageClickListener2(DoctorSendRedPackageActivity_ViewBinding binding, DoctorSendRedPackageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
