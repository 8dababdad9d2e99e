/*
 * Text watcher for the card-number field of AddFriendUseBankCardInfoActivity. Spacing during
 * typing is handed to BankCardShowFormatUtil. After each change, the digits without spaces are
 * stored on the activity, and the delete icon, encryption hint and next button are updated to
 * match.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;
import com.alsanix.skymonkey.patient.utils.BankCardShowFormatUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 银行卡号监听
 */
public class BankCardNumberWatcher implements TextWatcher {
    public final AddFriendUseBankCardInfoActivity activity;

    public BankCardNumberWatcher(AddFriendUseBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Passes the activity's cardNumberWatcher and the card field together with the raw change
        // arguments, so the spacing rules live only in BankCardShowFormatUtil.
        BankCardShowFormatUtil.formatOnTextChanged(activity.cardNumberWatcher, AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity),
                charSequence, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Display spaces are stripped, so "6222 0212" is stored as "62220212".
        AddFriendUseBankCardInfoActivity.setCardNumber(activity, AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity).getText().toString()
                .replaceAll(" ", ""));
        Logger.logWarn("bankCardNumUtilReturn", AddFriendUseBankCardInfoActivity.getCardNumber(activity));
        // Empty field: the delete icon goes INVISIBLE, which keeps its layout space, and the
        // encryption hint is shown.
        if (TextUtils.isEmpty(AddFriendUseBankCardInfoActivity.getCardNumber(activity))) {
            AddFriendUseBankCardInfoActivity.getIconAddBankCardDeleteCardnum(activity).setVisibility(View.INVISIBLE);
            AddFriendUseBankCardInfoActivity.getTvEncryptHint(activity).setVisibility(View.VISIBLE);
            AddFriendUseBankCardInfoActivity.refreshNextButton(activity);
        } else {
            // The delete icon appears only when the name is filled as well; the hint is removed
            // with GONE, which frees its space.
            if (AddFriendUseBankCardInfoActivity.isNameFilled(activity)) {
                AddFriendUseBankCardInfoActivity.getIconAddBankCardDeleteCardnum(activity).setVisibility(View.VISIBLE);
            } else {
                AddFriendUseBankCardInfoActivity.getIconAddBankCardDeleteCardnum(activity).setVisibility(View.INVISIBLE);
            }
            AddFriendUseBankCardInfoActivity.getTvEncryptHint(activity).setVisibility(View.GONE);
            AddFriendUseBankCardInfoActivity.refreshNextButton(activity);
        }
    }
}
