/*
 * Second click router for the doctor detail screen. It behaves like
 * NewDoctorDetailInfoClickListener: each accepted click goes to the activity's onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

/**
 * OnClickListener for {@link com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity}
 *
 */
public class NewDoctorDetailInfoClickListenerB extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailInfoClickListenerB(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener discards rapid repeat clicks before this method, and the
        // surviving click is forwarded with its view.
        activity.onViewClicked(view);
    }
}
