/*
 * Debounced click listener that forwards the clicked view to the activity's onViewClicked.
 * DebouncingOnClickListener drops clicks arriving too soon after the previous one, and only the
 * clicks it lets through reach doClick.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity_ViewBinding;

public class TypesHospitalClickListener4 extends DebouncingOnClickListener {
    public final TypesHosiptalActivity_ViewBinding binding;
    public final TypesHosiptalActivity activity;

    public TypesHospitalClickListener4(TypesHosiptalActivity_ViewBinding binding, TypesHosiptalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All routing by view id is left to onViewClicked.
        activity.onViewClicked(view);
    }
}
