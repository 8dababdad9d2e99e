/*
 * ButterKnife debouncing click listener for PatientSettingActivity's view binding. It holds the
 * binding and the activity, and each accepted click passes the clicked view to the activity's
 * onViewClicked, with rapid repeat clicks filtered by the debouncing base class.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientSettingActivity;
import com.alsanix.skymonkey.patient.ui.PatientSettingActivity_ViewBinding;

public class PatientSettingClickListener2 extends DebouncingOnClickListener {
    public final PatientSettingActivity_ViewBinding binding;
    public final PatientSettingActivity activity;
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

    public PatientSettingClickListener2(PatientSettingActivity_ViewBinding activityPatientSetting_viewbinding, PatientSettingActivity activity) {
        this.binding = activityPatientSetting_viewbinding;
        this.activity = activity;
    }
}
