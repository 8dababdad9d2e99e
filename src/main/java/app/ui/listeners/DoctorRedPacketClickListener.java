/*
 * A debounced click listener for the doctor red-packet screen. It forwards each accepted click to
 * the screen's onViewClicked and passes the tapped view through.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity_ViewBinding;

public class DoctorRedPacketClickListener extends DebouncingOnClickListener {
    public final DoctorSendRedPackageActivity_ViewBinding viewBinding;
    public final DoctorSendRedPackageActivity activity;

    public DoctorRedPacketClickListener(DoctorSendRedPackageActivity_ViewBinding viewBinding, DoctorSendRedPackageActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Only clicks that the debouncing base class accepts arrive here, and onViewClicked receives
     * the tapped view to react to.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
