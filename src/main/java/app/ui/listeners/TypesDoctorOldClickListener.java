/*
 * Sends every click that passes the debounce on to TypesDoctorOldActivity.onViewClicked, together
 * with the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity_ViewBinding;

/**
 * Butter Knife click binding. The debouncing base lets only the first of several rapid clicks
 * reach onViewClicked.
 */
public class TypesDoctorOldClickListener extends DebouncingOnClickListener {
    public final TypesDoctorOldActivity_ViewBinding binding;
    public final TypesDoctorOldActivity activity;

    public TypesDoctorOldClickListener(TypesDoctorOldActivity_ViewBinding binding, TypesDoctorOldActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onViewClicked can tell which bound view was tapped;
        // the binding field plays no part in the click.
        activity.onViewClicked(view);
    }
}
