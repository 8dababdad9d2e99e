/*
 * ButterKnife debouncing click listener for the add-friends screen: the base class drops clicks
 * that come in quick succession, and each accepted click is passed to the activity's
 * onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;
import com.alsanix.skymonkey.patient.ui.AddFriendsActivity_ViewBinding;

/** 添加好友点击 */
public class AddFriendsClickListener extends DebouncingOnClickListener {
    public final AddFriendsActivity activity;
    public final AddFriendsActivity_ViewBinding binding;
    public AddFriendsClickListener(AddFriendsActivity_ViewBinding binding, AddFriendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override public void doClick(View view) { activity.onViewClicked(view); }
}
