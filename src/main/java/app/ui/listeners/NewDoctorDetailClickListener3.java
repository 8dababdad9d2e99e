/*
 * Click listener for a view bound on the doctor-detail screen. It forwards each click, with the
 * clicked view, to the activity's onViewClicked. Extending DebouncingOnClickListener means
 * repeated clicks in quick succession are ignored before doClick runs.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

public class NewDoctorDetailClickListener3 extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailClickListener3(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
