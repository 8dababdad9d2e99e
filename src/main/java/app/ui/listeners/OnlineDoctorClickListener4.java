/*
 * Routes clicks from views bound on the online doctor screen to that activity's onViewClicked,
 * which handles each view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity_ViewBinding;

public class OnlineDoctorClickListener4 extends DebouncingOnClickListener {
    public final OnlineDoctorActivity_ViewBinding binding;
    public final OnlineDoctorActivity activity;

    public OnlineDoctorClickListener4(OnlineDoctorActivity_ViewBinding binding, OnlineDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base filters rapid repeat clicks before it calls doClick.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
