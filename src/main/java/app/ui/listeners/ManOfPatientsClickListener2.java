/*
 * Sends clicks from views bound on the patients screen on to that activity's onViewClicked, which
 * decides what each view does.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity_ViewBinding;

public class ManOfPatientsClickListener2 extends DebouncingOnClickListener {
    public final ManOfPatientsActivity_ViewBinding binding;
    public final ManOfPatientsActivity activity;

    public ManOfPatientsClickListener2(ManOfPatientsActivity_ViewBinding binding, ManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before any call reaches doClick.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
