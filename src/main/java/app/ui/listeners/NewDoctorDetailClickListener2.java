/*
 * Debounced click listener for NewDoctorDetailInfoActivity that hands each accepted click, with
 * its view, to onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

public class NewDoctorDetailClickListener2 extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;

    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailClickListener2(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class ignores clicks until the previous one is released by a post to the
     * main thread, so a quick double tap reaches doClick once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
