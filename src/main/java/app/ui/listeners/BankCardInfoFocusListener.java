/*
 * Reacts to focus changes on a bank-card form field by updating two flags on the activity and
 * toggling the card-number delete icon. The field's focus state is stored through setNameFilled,
 * and the phone flag is cleared on every change, whether focus is gained or lost.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;

public class BankCardInfoFocusListener implements View.OnFocusChangeListener {

    public final AddFriendUseBankCardInfoActivity activity;

    public BankCardInfoFocusListener(AddFriendUseBankCardInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        AddFriendUseBankCardInfoActivity.setNameFilled(activity, hasFocus);
        AddFriendUseBankCardInfoActivity.setPhoneFilled(activity, false);

        // The icon is shown only while the field has focus and the card number is non-empty;
        // losing focus or an empty number hides it, keeping its layout space because INVISIBLE is
        // used.
        if (hasFocus && !TextUtils.isEmpty(AddFriendUseBankCardInfoActivity.getCardNumber(activity))) {
            AddFriendUseBankCardInfoActivity.getIconAddBankCardDeleteCardnum(activity).setVisibility(View.VISIBLE);
        } else {
            AddFriendUseBankCardInfoActivity.getIconAddBankCardDeleteCardnum(activity).setVisibility(View.INVISIBLE);
        }
    }
}
