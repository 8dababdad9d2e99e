/*
 * Debounced click listener for the hospital-type screen. Each click that passes
 * DebouncingOnClickListener's filter is forwarded, with its view, to
 * TypesHosiptalActivity.onViewClicked; the view binding is kept only as a field.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity_ViewBinding;

public class TypesHospitalClickListener extends DebouncingOnClickListener {
    public final TypesHosiptalActivity_ViewBinding binding;
    public final TypesHosiptalActivity activity;

    public TypesHospitalClickListener(TypesHosiptalActivity_ViewBinding typesHosiptalActivity_ViewBinding, TypesHosiptalActivity typesHosiptalActivity) {
        this.binding = typesHosiptalActivity_ViewBinding;
        this.activity = typesHosiptalActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
