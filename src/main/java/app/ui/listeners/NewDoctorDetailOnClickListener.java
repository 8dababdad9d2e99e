/*
 * Butter Knife debouncing click listener for NewDoctorDetailInfoActivity whose doClick hands the
 * clicked view straight to the activity's onViewClicked. It keeps the view binding as a field but
 * does not use it when handling a click.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

public class NewDoctorDetailOnClickListener extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailOnClickListener(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass DebouncingOnClickListener's repeat filter arrive here.
        activity.onViewClicked(view);
    }
}
