/*
 * Butter Knife debouncing click listener. Each click that DebouncingOnClickListener lets through
 * goes to the activity's onViewClicked with the clicked view. The binding reference is stored but
 * not read here.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity_ViewBinding;

public class TypesHospitalViewClickListener extends DebouncingOnClickListener {
    public final TypesHosiptalActivity activity;
    public final TypesHosiptalActivity_ViewBinding binding;

    public TypesHospitalViewClickListener(TypesHosiptalActivity_ViewBinding binding, TypesHosiptalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
