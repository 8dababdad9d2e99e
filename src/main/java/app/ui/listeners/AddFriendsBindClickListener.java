/*
 * Debounced click handler that hands each click passing the DebouncingOnClickListener filter to
 * AddFriendsActivity.onViewClicked, together with the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;
import com.alsanix.skymonkey.patient.ui.AddFriendsActivity_ViewBinding;

public class AddFriendsBindClickListener extends DebouncingOnClickListener {
    public final AddFriendsActivity_ViewBinding binding;
    public final AddFriendsActivity activity;

    public AddFriendsBindClickListener(AddFriendsActivity_ViewBinding binding, AddFriendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view through lets onViewClicked tell which bound view was tapped.
        activity.onViewClicked(view);
    }
}
