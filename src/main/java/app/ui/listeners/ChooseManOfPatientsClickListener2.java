/*
 * Butter Knife debounced click listener for the choose-patient screen. It keeps the view binding
 * and the activity, and forwards each click that gets through, with its view, to the activity's
 * onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity_ViewBinding;

public class ChooseManOfPatientsClickListener2 extends DebouncingOnClickListener {
    public final ChooseManOfPatientsActivity_ViewBinding binding;
    public final ChooseManOfPatientsActivity activity;

    public ChooseManOfPatientsClickListener2(final ChooseManOfPatientsActivity_ViewBinding binding, final ChooseManOfPatientsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * doClick is reached only after the debouncing base accepts the click, so quick repeat taps do
     * not reach the activity twice.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
