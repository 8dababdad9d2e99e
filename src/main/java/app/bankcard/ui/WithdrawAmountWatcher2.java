/*
 * Validates the amount typed on the no-bind-card withdraw screen after every edit. It stores the
 * entered amount, compares it with the available balance, and enables or disables the withdraw
 * button. When the amount exceeds the balance it shows an insufficient-balance message. Otherwise
 * it clears the message and trims a leading zero from the stored amount.
 */
package app.bankcard.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import java.math.BigDecimal;

public class WithdrawAmountWatcher2 implements TextWatcher {

    public final WithDrawMoneyNoBindCardActivity activity;

    public WithdrawAmountWatcher2(WithDrawMoneyNoBindCardActivity activity) {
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
        // An empty field is stored as "0", so the BigDecimal comparison below always has a number
        // to parse.
        if (TextUtils.isEmpty(WithDrawMoneyNoBindCardActivity.getAmountInput(activity).getText())
                || WithDrawMoneyNoBindCardActivity.getAmountInput(activity).getText().toString().equals("")
                || WithDrawMoneyNoBindCardActivity.getAmountInput(activity).length() <= 0) {
            //没有输入提现金额
            WithDrawMoneyNoBindCardActivity.setWithdrawAmount(activity, "0");
        }else{
            WithDrawMoneyNoBindCardActivity.setWithdrawAmount(activity, WithDrawMoneyNoBindCardActivity.getAmountInput(activity).getText().toString());
        }

        if (!TextUtils.isEmpty(WithDrawMoneyNoBindCardActivity.getAmountInput(activity).getText())) {
            BigDecimal bigDecimal = WithdrawAmountWatcher.parseOrZero(WithDrawMoneyNoBindCardActivity.getWithdrawAmount(activity));
            int withdrawAmount = bigDecimal.intValue();
        }

        // The temp note mirrors the available balance, with "0" standing in for an empty balance.
        if(TextUtils.isEmpty(WithDrawMoneyNoBindCardActivity.getAvailableBalance(activity))){
            WithDrawMoneyNoBindCardActivity.setTempNote(activity, "0");
        }else{
            WithDrawMoneyNoBindCardActivity.setTempNote(activity, WithDrawMoneyNoBindCardActivity.getAvailableBalance(activity));
        }

        BigDecimal inputBd = WithdrawAmountWatcher.parseOrZero(WithDrawMoneyNoBindCardActivity.getWithdrawAmount(activity));
        // An empty available balance counts as 0, for example before WithdrawInfoHttpCallback has
        // stored "availableAmt". In that case any positive amount disables the button.
        BigDecimal ableBd = new BigDecimal(TextUtils.isEmpty(WithDrawMoneyNoBindCardActivity.getAvailableBalance(activity))
                ? "0" : WithDrawMoneyNoBindCardActivity.getAvailableBalance(activity));
        // compareTo ignores scale, so "100.00" against "100" gives 0, and an amount equal to the
        // balance is allowed.
        int compareResult = inputBd.compareTo(ableBd);
        boolean isWithDraw = true;
        // For example, with balance "100", input "150" gives 1 and disables the button, while
        // input "100" gives 0 and keeps it enabled.
        if (compareResult > 0) {//提现的金额比当前的可提现金额大
            WithDrawMoneyNoBindCardActivity.getFrozenMoneyText(activity).setText("账户余额不足");
            isWithDraw = false;
        } else {
            WithDrawMoneyNoBindCardActivity.getFrozenMoneyText(activity).setText("");
            // The leading-zero trim only runs when the amount fits the balance; the field's text
            // itself is left unchanged.
            WithDrawMoneyNoBindCardActivity.setWithdrawAmount(activity, WithDrawMoneyNoBindCardActivity.trimLeadingZero(activity, WithDrawMoneyNoBindCardActivity.getWithdrawAmount(activity)));
        }

        // Selected and enabled are set together, so the button looks and behaves the same way.
        WithDrawMoneyNoBindCardActivity.getRechargeButton(activity).setSelected(isWithDraw);
        WithDrawMoneyNoBindCardActivity.getRechargeButton(activity).setEnabled(isWithDraw);
    }
}
