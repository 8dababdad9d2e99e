/*
 * Debounced click listener for the doctor red-package screen. Every click that passes
 * DebouncingOnClickListener's repeat filter is handed, with the clicked view, to
 * DoctorSendRedPackageActivity.onViewClicked; the binding reference is kept in a field and not
 * read here.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity_ViewBinding;

public class DoctorSendRedPackageClickListener extends DebouncingOnClickListener {
    public final DoctorSendRedPackageActivity_ViewBinding binding;
    public final DoctorSendRedPackageActivity activity;

    public DoctorSendRedPackageClickListener(DoctorSendRedPackageActivity_ViewBinding doctorSendRedPackageActivity_ViewBinding, DoctorSendRedPackageActivity doctorSendRedPackageActivity) {
        this.binding = doctorSendRedPackageActivity_ViewBinding;
        this.activity = doctorSendRedPackageActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
