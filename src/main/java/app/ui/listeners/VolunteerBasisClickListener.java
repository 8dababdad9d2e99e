/*
 * Directs clicks from views bound on the volunteer screen to that activity's onViewClicked, which
 * decides the action for each view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity_ViewBinding;

public class VolunteerBasisClickListener extends DebouncingOnClickListener {
    public final VolunteerBasisActivity_ViewBinding binding;
    public final VolunteerBasisActivity activity;

    public VolunteerBasisClickListener(VolunteerBasisActivity_ViewBinding binding, VolunteerBasisActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener discards rapid repeat clicks before any of them get here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
