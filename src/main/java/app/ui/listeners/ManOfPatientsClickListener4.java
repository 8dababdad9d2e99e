/*
 * Debounced click handler built with the ManOfPatientsActivity view binding; each click that gets
 * past ButterKnife's debounce is handed with its view to the activity's onViewClicked, which
 * decides what the click does.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity_ViewBinding;

public class ManOfPatientsClickListener4 extends DebouncingOnClickListener {
    public ManOfPatientsClickListener4(ManOfPatientsActivity_ViewBinding binding, ManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final ManOfPatientsActivity_ViewBinding binding;
    public final ManOfPatientsActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
