/*
 * Forwards clicks from views bound on the add-home-number screen to that activity's onViewClicked,
 * which chooses the action for each view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity_ViewBinding;

public class AddHomeNumberClickListener3 extends DebouncingOnClickListener {
    public final AddHomeNumberActivity_ViewBinding binding;
    public final AddHomeNumberActivity activity;

    public AddHomeNumberClickListener3(AddHomeNumberActivity_ViewBinding binding, AddHomeNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class filters rapid repeat clicks before it calls doClick.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
