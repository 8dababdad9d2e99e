/*
 * Forwards clicks on views bound for AddManOfPatientActivity to the activity's onViewClicked,
 * passing the tapped view unchanged so the activity can tell which control fired. ButterKnife's
 * debouncing base class filters out rapid repeat taps before doClick runs.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity_ViewBinding;

public class AddManClickListener extends DebouncingOnClickListener {
    public final AddManOfPatientActivity_ViewBinding binding;
    public final AddManOfPatientActivity activity;

    public AddManClickListener(AddManOfPatientActivity_ViewBinding binding, AddManOfPatientActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
