/*
 * Sends clicks on the types-hospital screen to the activity's onViewClicked through Butter Knife's
 * DebouncingOnClickListener, so a click that comes right after another is dropped instead of
 * handled twice; it keeps the view binding along with the activity.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity_ViewBinding;

public class TypesHospitalClickListener2 extends DebouncingOnClickListener {
    public final TypesHosiptalActivity_ViewBinding binding;
    public final TypesHosiptalActivity activity;

    public TypesHospitalClickListener2(TypesHosiptalActivity_ViewBinding binding, TypesHosiptalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
