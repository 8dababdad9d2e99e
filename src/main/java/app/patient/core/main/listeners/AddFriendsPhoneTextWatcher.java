/*
 * Toggles the selected state of the add-friends next button on every edit of the phone field; the
 * selected state is what highlights it.
 */
package app.patient.core.main.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;

/**
 * Phone field of the 添加好友 page: the next button is highlighted while a number is entered.
 */
public class AddFriendsPhoneTextWatcher implements TextWatcher {
    public final AddFriendsActivity activity;

    public AddFriendsPhoneTextWatcher(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed before the check, so a field holding only spaces leaves the button
        // unselected, while "138" selects it.
        activity.mNextTv.setSelected(!TextUtils.isEmpty(s.toString().trim()));
    }
}
