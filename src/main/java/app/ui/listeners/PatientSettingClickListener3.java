/*
 * Debounced click handler for the patient settings screen that forwards each click it accepts,
 * with the clicked view, to the activity's onViewClicked, which decides what to do per view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientSettingActivity;
import com.alsanix.skymonkey.patient.ui.PatientSettingActivity_ViewBinding;

public class PatientSettingClickListener3 extends DebouncingOnClickListener {

    public final PatientSettingActivity_ViewBinding binding;
    public final PatientSettingActivity activity;

    public PatientSettingClickListener3(PatientSettingActivity_ViewBinding binding,
                                        PatientSettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so taps in
        // quick succession reach onViewClicked once.
        activity.onViewClicked(view);
    }
}
