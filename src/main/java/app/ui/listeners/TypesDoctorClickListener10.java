/*
 * Forwards each debounced click from a bound view of TypesDoctorOldActivity to onViewClicked, in
 * the same way as TypesDoctorBindingClickListener2.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity_ViewBinding;

public class TypesDoctorClickListener10 extends DebouncingOnClickListener {
    public final TypesDoctorOldActivity_ViewBinding binding;
    public final TypesDoctorOldActivity activity;

    public TypesDoctorClickListener10(TypesDoctorOldActivity_ViewBinding binding, TypesDoctorOldActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed through unchanged, so the activity can tell which bound view
        // fired.
        activity.onViewClicked(view);
    }
}
