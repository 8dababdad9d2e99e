/*
 * Debounced click listener for the doctor types screen that calls the activity's no-argument
 * onViewClicked, so the clicked view is not passed on. The binding reference is only stored.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

public class TypesDoctorClickListener4 extends DebouncingOnClickListener {
    public final TypesDoctorActivity_ViewBinding binding;
    public final TypesDoctorActivity activity;

    public TypesDoctorClickListener4(TypesDoctorActivity_ViewBinding binding, TypesDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
