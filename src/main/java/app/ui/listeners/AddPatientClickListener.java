/*
 * Forwards clicks on views bound by AddManOfPatientActivity_ViewBinding to
 * AddManOfPatientActivity.onViewClicked, which gets the clicked view and picks the action from it.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity_ViewBinding;

/**
 * Click listener for views in {@link AddManOfPatientActivity}, dispatching to {@link
 * AddManOfPatientActivity#onViewClicked(View)}.
 */
public class AddPatientClickListener extends DebouncingOnClickListener {
    public final AddManOfPatientActivity_ViewBinding binding;
    public final AddManOfPatientActivity activity;

    public AddPatientClickListener(AddManOfPatientActivity_ViewBinding binding, AddManOfPatientActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base calls doClick only for clicks it lets through, so a quick
     * double tap reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
