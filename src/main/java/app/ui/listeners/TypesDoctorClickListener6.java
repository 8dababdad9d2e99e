/*
 * Debounced click listener for TypesDoctorActivity that forwards each accepted click, with its
 * view, to onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

public class TypesDoctorClickListener6 extends DebouncingOnClickListener {
    public final TypesDoctorActivity_ViewBinding binding;

    public final TypesDoctorActivity activity;

    public TypesDoctorClickListener6(TypesDoctorActivity_ViewBinding binding, TypesDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class swallows clicks until the previous click is released on the main
     * thread, so double taps act once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
