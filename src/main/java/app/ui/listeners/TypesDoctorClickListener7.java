/*
 * Sends clicks from views bound for the doctor-type screen to the activity's onViewClicked, which
 * selects behaviour from the view given.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

/**
 * OnClickListener for {@link com.alsanix.skymonkey.patient.ui.TypesDoctorActivity}
 *
 */
public class TypesDoctorClickListener7 extends DebouncingOnClickListener {
    public final TypesDoctorActivity_ViewBinding binding;
    public final TypesDoctorActivity activity;

    public TypesDoctorClickListener7(TypesDoctorActivity_ViewBinding binding, TypesDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The inherited debounce drops fast repeat clicks before this call, so a burst of taps
        // yields one onViewClicked.
        activity.onViewClicked(view);
    }
}
