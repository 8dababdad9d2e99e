/*
 * Debounced click handler that passes the clicked view straight to the old-style specialist doctor
 * activity's onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick and drops rapid
 * repeat clicks.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity_ViewBinding;

/**
 * 专科医生 - 点击监听，交给 onViewClicked 处理
 */
public class TypesDoctorClickListener9 extends DebouncingOnClickListener {
    public final TypesDoctorOldActivity_ViewBinding binding;
    public final TypesDoctorOldActivity activity;

    public TypesDoctorClickListener9(TypesDoctorOldActivity_ViewBinding binding, TypesDoctorOldActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All click handling lives in the activity; this class adds only debouncing and
        // forwarding.
        activity.onViewClicked(view);
    }
}
