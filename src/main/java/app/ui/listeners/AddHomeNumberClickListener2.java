/*
 * Forwards each debounced click from a bound view of AddHomeNumberActivity to its onViewClicked,
 * which picks the action by the view passed in.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity_ViewBinding;

public class AddHomeNumberClickListener2 extends DebouncingOnClickListener {
    public final AddHomeNumberActivity_ViewBinding binding;
    public final AddHomeNumberActivity activity;

    public AddHomeNumberClickListener2(AddHomeNumberActivity_ViewBinding binding, AddHomeNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's DebouncingOnClickListener calls doClick only for clicks that pass its
        // debounce, so a burst of taps reaches the activity once.
        activity.onViewClicked(view);
    }
}
