/*
 * Handles taps on the contact list by reading the EaseUser at the tapped position from the
 * fragment's list view and handing it to the fragment's registered item-click listener through its
 * onUserSelected.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.alsanix.easeui.domain.EaseUser;
import com.alsanix.easeui.ui.EaseContactListFragment;

/**
 * 联系人列表点击，并回调通知所选联系人
 */
public class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final EaseContactListFragment contactFragment;

    public ContactItemClickListener(EaseContactListFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    /**
     * The cast throws ClassCastException if the item at that position is not an EaseUser.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Step 1: 获取点击位置的 EaseUser 对象
        EaseUser user = (EaseUser) contactFragment.listView.getItemAtPosition(position);
        // Step 2: 回调通知点击事件
        EaseContactListFragment.getItemClickListener(contactFragment).onUserSelected(user);
    }
}
