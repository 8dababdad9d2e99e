/*
 * Forwards clicks from the doctor detail view binding to the activity's onViewClicked.
 * ButterKnife's DebouncingOnClickListener filters rapid repeat taps before doClick runs, and every
 * view routed here shares that single handler, which tells the views apart by the view passed in.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

/**
 * butterknife 点击行为
 */
public class NewDoctorDetailClickListener6 extends DebouncingOnClickListener {

    public final NewDoctorDetailInfoActivity_ViewBinding    binding;

    public final NewDoctorDetailInfoActivity     activity;

    public NewDoctorDetailClickListener6(
            NewDoctorDetailInfoActivity_ViewBinding binding,
            NewDoctorDetailInfoActivity activity
    ) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
