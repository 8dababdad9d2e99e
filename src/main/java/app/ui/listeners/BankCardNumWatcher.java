/*
 * Keeps the card number held by UseBankCardInfoCheckInAuthRealNameActivity in step with its card
 * input and updates the views around it. On each edit, onTextChanged first hands the raw change to
 * BankCardShowFormatUtil for display formatting. afterTextChanged then stores the input with
 * spaces stripped, shows or hides the delete icon and the encrypt hint by whether a number is
 * present, and asks the activity to refresh its next button.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.utils.BankCardShowFormatUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class BankCardNumWatcher implements TextWatcher {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardNumWatcher(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The stored value is read back from the input view rather than from the Editable, and all
        // spaces are removed, so a field showing "6222 0212" is stored as "62220212".
        UseBankCardInfoCheckInAuthRealNameActivity.setBankCardNo(activity,
            UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity).getText().toString().replaceAll(" ", ""));
        Logger.logWarn("bankCardNumUtilReturn", "card number updated");
        // An empty stored number hides the delete icon and shows the encrypt hint. A non-empty
        // number hides the hint and shows the icon only while isCheckPending is true. Both
        // branches end by refreshing the next button.
        if (!TextUtils.isEmpty(UseBankCardInfoCheckInAuthRealNameActivity.getBankCardNo(activity))) {
            if (UseBankCardInfoCheckInAuthRealNameActivity.isCheckPending(activity)) {
                UseBankCardInfoCheckInAuthRealNameActivity.getDeleteCardNumIcon(activity).setVisibility(View.VISIBLE);
            } else {
                UseBankCardInfoCheckInAuthRealNameActivity.getDeleteCardNumIcon(activity).setVisibility(View.INVISIBLE);
            }
            UseBankCardInfoCheckInAuthRealNameActivity.getEncryptHintView(activity).setVisibility(View.GONE);
            UseBankCardInfoCheckInAuthRealNameActivity.triggerUpdateNextButton(activity);
        } else {
            UseBankCardInfoCheckInAuthRealNameActivity.getDeleteCardNumIcon(activity).setVisibility(View.INVISIBLE);
            UseBankCardInfoCheckInAuthRealNameActivity.getEncryptHintView(activity).setVisibility(View.VISIBLE);
            UseBankCardInfoCheckInAuthRealNameActivity.triggerUpdateNextButton(activity);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Passes the activity's cardNumWatcher field together with the input view and the
        // unchanged start, before and count values of this edit.
        BankCardShowFormatUtil.formatOnTextChanged(activity.cardNumWatcher, UseBankCardInfoCheckInAuthRealNameActivity.getCardIdInput(activity), charSequence, i, i2, i3);
    }
}
