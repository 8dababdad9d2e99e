/*
 * Forwards clicks on TypesDoctorActivity's bound views to onViewClicked with the tapped view, and
 * the activity branches on it. Extending DebouncingOnClickListener lets ButterKnife drop rapid
 * repeat taps before doClick is reached.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

public class TypesDoctorClickListener3 extends DebouncingOnClickListener {
    private final TypesDoctorActivity_ViewBinding binding;
    private final TypesDoctorActivity activity;

    public TypesDoctorClickListener3(TypesDoctorActivity_ViewBinding binding, TypesDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
