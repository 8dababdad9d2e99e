/*
 * Debounced click listener for the new-doctor-detail view binding. Butter Knife's
 * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats, and
 * each such click is passed unchanged to the activity's onViewClicked. The binding reference is
 * stored but not read here.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

public class NewDoctorDetailClickListener extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding holder;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailClickListener(NewDoctorDetailInfoActivity_ViewBinding newDoctorDetailInfoActivity_viewBinding, NewDoctorDetailInfoActivity newDoctorDetailInfoActivity) {
        this.holder = newDoctorDetailInfoActivity_viewBinding;
        this.activity = newDoctorDetailInfoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
