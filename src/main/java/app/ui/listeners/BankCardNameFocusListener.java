/*
 * Reacts to focus changes of a field on the bank-card real-name screen by updating two pending
 * flags kept on the activity. It shows the delete-card-number icon only while the field is focused
 * and a card number is stored. UseBankCardFocusListener sets the same two flags the other way
 * round.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;

public class BankCardNameFocusListener implements View.OnFocusChangeListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardNameFocusListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        UseBankCardInfoCheckInAuthRealNameActivity.setCheckPending(activity, b);
        UseBankCardInfoCheckInAuthRealNameActivity.setVerifyPending(activity, false);
        if (b && !TextUtils.isEmpty(UseBankCardInfoCheckInAuthRealNameActivity.getBankCardNo(activity))) {
            UseBankCardInfoCheckInAuthRealNameActivity.getDeleteCardNumIcon(activity).setVisibility(View.VISIBLE);
        } else {
            UseBankCardInfoCheckInAuthRealNameActivity.getDeleteCardNumIcon(activity).setVisibility(View.INVISIBLE);
        }
    }
}
