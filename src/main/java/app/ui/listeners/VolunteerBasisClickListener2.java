/*
 * Butter Knife debounced click listener for the volunteer basis screen. It holds the binding and
 * the activity, and forwards each accepted click, with its view, to onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity_ViewBinding;

public class VolunteerBasisClickListener2 extends DebouncingOnClickListener {
    public final VolunteerBasisActivity_ViewBinding binding;
    public final VolunteerBasisActivity activity;

    public VolunteerBasisClickListener2(final VolunteerBasisActivity_ViewBinding binding, final VolunteerBasisActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * The debouncing base discards rapid repeat taps, so this runs once per accepted click.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
