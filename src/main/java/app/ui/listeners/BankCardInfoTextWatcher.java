/*
 * Keeps the add-friend-by-bank-card screen in step with its phone field. After each edit it trims
 * the phone text into the activity's stored phone number. It then sets the cardholder description
 * icon's visibility and refreshes the next button, reading and writing all state through the
 * activity's static accessors.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;

public class BankCardInfoTextWatcher implements TextWatcher {
    public final AddFriendUseBankCardInfoActivity activity;

    public BankCardInfoTextWatcher(AddFriendUseBankCardInfoActivity activity) {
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
        // Because the stored value is trimmed, a field holding only spaces counts as empty below.
        AddFriendUseBankCardInfoActivity.setPhoneNumber(activity, AddFriendUseBankCardInfoActivity.getEtRealNameAuthPhone(activity).getText().toString().trim());
        if (!TextUtils.isEmpty(AddFriendUseBankCardInfoActivity.getPhoneNumber(activity))) {
            // With a number present, the icon is VISIBLE when the activity reports the phone as
            // filled and INVISIBLE otherwise, which keeps its layout space.
            if (AddFriendUseBankCardInfoActivity.isPhoneFilled(activity)) {
                AddFriendUseBankCardInfoActivity.getIvAddBankCardCardholderDescription(activity).setVisibility(View.VISIBLE);
            } else {
                AddFriendUseBankCardInfoActivity.getIvAddBankCardCardholderDescription(activity).setVisibility(View.INVISIBLE);
            }
            AddFriendUseBankCardInfoActivity.refreshNextButton(activity);
        } else {
            AddFriendUseBankCardInfoActivity.refreshNextButton(activity);
            // With an empty number, GONE hides the icon and also removes its space from the
            // layout.
            AddFriendUseBankCardInfoActivity.getIvAddBankCardCardholderDescription(activity).setVisibility(View.GONE);
        }
    }
}
