/*
 * A second debounced click listener for the add-person screen. It holds the binding and the screen
 * and routes each accepted click to the screen's onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity_ViewBinding;

public class AddManViewClickListener extends DebouncingOnClickListener {
    public final AddManOfPatientActivity_ViewBinding owner;
    public final AddManOfPatientActivity activity;

    public AddManViewClickListener(AddManOfPatientActivity_ViewBinding owner, AddManOfPatientActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * The clicked view is passed on unchanged, so the screen's handler receives the exact control
     * that was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
