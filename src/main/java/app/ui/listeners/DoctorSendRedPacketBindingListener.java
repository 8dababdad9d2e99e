/*
 * Another debounced click listener bound to the doctor red-packet screen. It keeps the binding and
 * the screen and sends every accepted click to onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity_ViewBinding;

public class DoctorSendRedPacketBindingListener extends DebouncingOnClickListener {
    public final DoctorSendRedPackageActivity_ViewBinding viewBinding;
    public final DoctorSendRedPackageActivity activity;

    public DoctorSendRedPacketBindingListener(DoctorSendRedPackageActivity_ViewBinding viewBinding, DoctorSendRedPackageActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Both fields are final and set once in the constructor, so the target screen cannot change
     * after binding.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
