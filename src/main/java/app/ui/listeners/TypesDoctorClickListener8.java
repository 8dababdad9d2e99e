/*
 * Click listener for a view bound on the doctor-types screen. It passes each click, with the
 * clicked view, to the activity's onViewClicked. Debouncing from the base class ignores repeated
 * clicks that arrive in quick succession.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

public class TypesDoctorClickListener8 extends DebouncingOnClickListener {
    public final TypesDoctorActivity_ViewBinding binding;
    public final TypesDoctorActivity activity;

    public TypesDoctorClickListener8(TypesDoctorActivity_ViewBinding binding, TypesDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
