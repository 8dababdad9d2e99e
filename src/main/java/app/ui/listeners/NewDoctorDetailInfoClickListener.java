/*
 * Routes clicks from views bound for the new doctor detail screen to the activity's onViewClicked,
 * which branches on the view passed in.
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
public class NewDoctorDetailInfoClickListener extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailInfoClickListener(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Inherited debouncing drops a repeat click that arrives before the debounce resets, so
        // onViewClicked runs once per burst of taps.
        activity.onViewClicked(view);
    }
}
