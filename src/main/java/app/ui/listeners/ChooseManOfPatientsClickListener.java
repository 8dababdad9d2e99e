/*
 * Passes clicks from views bound on the choose-patient screen to that activity's onViewClicked,
 * which picks the action for each view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity_ViewBinding;

public class ChooseManOfPatientsClickListener extends DebouncingOnClickListener {
    public final ChooseManOfPatientsActivity_ViewBinding binding;
    public final ChooseManOfPatientsActivity activity;

    public ChooseManOfPatientsClickListener(ChooseManOfPatientsActivity_ViewBinding binding, ChooseManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before any reach doClick.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
