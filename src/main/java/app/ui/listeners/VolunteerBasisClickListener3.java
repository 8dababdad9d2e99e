/*
 * Debounced click handler made with the VolunteerBasisActivity view binding; a click that passes
 * ButterKnife's debounce is handed with its view to the activity's onViewClicked, which decides
 * the action.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity_ViewBinding;

public class VolunteerBasisClickListener3 extends DebouncingOnClickListener {
    public VolunteerBasisClickListener3(VolunteerBasisActivity_ViewBinding binding, VolunteerBasisActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final VolunteerBasisActivity_ViewBinding binding;
    public final VolunteerBasisActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
