/*
 * Routes clicks on views bound by VolunteerBasisActivity_ViewBinding to
 * VolunteerBasisActivity.onViewClicked, which gets the clicked view and chooses the action from
 * it.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity_ViewBinding;

/**
 * Click listener for views in {@link VolunteerBasisActivity},
 * dispatching to {@link VolunteerBasisActivity#onViewClicked(View)}.
 */
public class VolunteerBasisTapListener extends DebouncingOnClickListener {
    public final VolunteerBasisActivity_ViewBinding binding;
    public final VolunteerBasisActivity activity;

    public VolunteerBasisTapListener(VolunteerBasisActivity_ViewBinding binding, VolunteerBasisActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks that pass the DebouncingOnClickListener base reach this method, so rapid
     * repeated taps call the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
