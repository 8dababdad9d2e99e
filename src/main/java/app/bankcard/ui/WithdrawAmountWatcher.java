/*
 * Re-checks the withdraw amount after each edit of the amount field. It copies the field text into
 * the activity's amount, sets the maximum from the stored balance, and enables the submit button
 * only while the amount does not exceed that maximum. An empty field is stored as "0", and text
 * that is not a number is parsed as zero by parseOrZero. Amounts within the limit are also passed
 * through the activity's trimLeadingZero before being stored again.
 */
package app.bankcard.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

import java.math.BigDecimal;

public class WithdrawAmountWatcher implements TextWatcher {

    public final WithDrawMoneyActivity activity;

    public WithdrawAmountWatcher(WithDrawMoneyActivity activity) {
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
        // A non-empty field is stored as typed. An empty field falls to the else branch and is
        // stored as "0", so the later comparison always has text to parse.
        if (!TextUtils.isEmpty(WithDrawMoneyActivity.getAmountInput(activity).getText()) && WithDrawMoneyActivity.getAmountInput(activity).getText().toString() != "" && WithDrawMoneyActivity.getAmountInput(activity).length()> 0) {
            WithDrawMoneyActivity.setTxAmount(activity
                , WithDrawMoneyActivity.getAmountInput(activity).getText().toString());
        } else {
            WithDrawMoneyActivity.setTxAmount(activity, "0");
        }
        if (!TextUtils.isEmpty(WithDrawMoneyActivity.getAmountInput(activity).getText())){
            int moneyValue = parseOrZero(WithDrawMoneyActivity.getTxAmount(activity)).intValue();
        }

        // An empty balance, for example before WithdrawInfoCallback has stored availableAmt, gives
        // a maximum of "0". With that maximum, any positive amount disables the button.
        if (TextUtils.isEmpty(WithDrawMoneyActivity.getBalance(activity))) {
            WithDrawMoneyActivity.setMaxAmount(activity, "0");
        } else {
            WithDrawMoneyActivity.setMaxAmount(activity, WithDrawMoneyActivity.getBalance(activity));
        }
        // Input that does not parse as a decimal, such as ".", counts as zero.
        BigDecimal bdTx = parseOrZero(WithDrawMoneyActivity.getTxAmount(activity));
        // maxAmount is parsed with no fallback, so the balance must be a plain decimal string when
        // this runs.
        BigDecimal bdMax = new BigDecimal(activity.maxAmount);
        boolean isBtnEnabled;
        // Example: with a balance of "100.00", an input of "150" compares greater, so the error
        // text is shown and the button is turned off. An input of "100" compares equal, so it is
        // allowed.
        if (bdTx.compareTo(bdMax) > 0) {
            isBtnEnabled = false;
            WithDrawMoneyActivity.getFrostMoneyText(activity).setText("账户余额不足");
        } else {
            isBtnEnabled = true;
            WithDrawMoneyActivity.getFrostMoneyText(activity).setText("");
            // Only amounts within the balance are reformatted through trimLeadingZero.
            WithDrawMoneyActivity.setTxAmount(activity, WithDrawMoneyActivity.trimLeadingZero(activity, WithDrawMoneyActivity.getTxAmount(activity)));
        }
        // The button's selected state and enabled state are both set from the same flag.
        WithDrawMoneyActivity.getRechargeButton(activity).setSelected(isBtnEnabled);
        WithDrawMoneyActivity.getRechargeButton(activity).setEnabled(isBtnEnabled);
    }

    // A partial entry that is not yet a number (such as a lone ".") counts as 0, like an empty field.
    static BigDecimal parseOrZero(String text) {
        try {
            // Accepts forms such as "12", "12.5", ".5" and "5.". Input like "." or "" throws
            // NumberFormatException, which is mapped to zero below.
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
