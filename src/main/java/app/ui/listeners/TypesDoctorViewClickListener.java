/*
 * Debounced click listener for the TypesDoctor view binding. Clicks that Butter Knife's
 * DebouncingOnClickListener lets through reach doClick and go unchanged to the activity's
 * onViewClicked. The stored binding reference is not used in this class.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

public class TypesDoctorViewClickListener extends DebouncingOnClickListener {
    public final TypesDoctorActivity_ViewBinding holder;

    public final TypesDoctorActivity activity;

    public TypesDoctorViewClickListener(TypesDoctorActivity_ViewBinding typesDoctorActivity_viewBinding, TypesDoctorActivity typesDoctorActivity) {
        this.holder = typesDoctorActivity_viewBinding;
        this.activity = typesDoctorActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
