/*
 * Butter Knife debouncing click listener that passes each accepted click on a
 * NewDoctorDetailInfoActivity view to the activity's onViewClicked, along with the clicked view.
 * The binding reference is stored but never read in doClick.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

public class NewDoctorDetailClickListener5 extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailClickListener5(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps filtered out by DebouncingOnClickListener never reach this call.
        activity.onViewClicked(view);
    }
}
