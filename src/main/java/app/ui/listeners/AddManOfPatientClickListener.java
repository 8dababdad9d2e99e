/*
 * Debounced click listener that forwards each accepted click to
 * AddManOfPatientActivity.onViewClicked. DebouncingOnClickListener filters rapid repeat taps
 * before calling doClick, and the view binding is only held in a field.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity_ViewBinding;

public class AddManOfPatientClickListener extends DebouncingOnClickListener {
    public final AddManOfPatientActivity_ViewBinding binding;
    public final AddManOfPatientActivity activity;


    public AddManOfPatientClickListener(AddManOfPatientActivity_ViewBinding addManOfPatientActivity_ViewBinding, AddManOfPatientActivity addManOfPantientActivity) {
        this.binding = addManOfPatientActivity_ViewBinding;
        this.activity = addManOfPantientActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity decides what to do from
        // the view itself.
        this.activity.onViewClicked(view);
    }
}
