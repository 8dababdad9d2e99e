/*
 * Fills the withdraw screen from the account-info response. It sets the balance, payment code,
 * bank name, logo, card tail, the minimum and maximum amounts, and the instructions text. Every
 * key is read with optString, so a missing key becomes an empty string. Only a body that is not a
 * JSON object stops the update, and in that case no field is set. The loading indicator is
 * dismissed first on both the success and the error path.
 */
package app.bankcard.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class WithdrawInfoCallback implements NetworkCallback {

    public final WithDrawMoneyActivity activity;

    public WithdrawInfoCallback(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        try {
            LoadingUtils.dismissLoadingHud();
            JSONObject jsonObject = new JSONObject(body);
            // The balance stored here is what WithdrawAmountWatcher uses as its upper bound. An
            // empty availableAmt gives that watcher a bound of 0.
            WithDrawMoneyActivity.setBalance(activity, jsonObject.optString("availableAmt"));
            WithDrawMoneyActivity.getWithdrawAllText(activity).setText(WithDrawMoneyActivity.getBalance(activity));
            WithDrawMoneyActivity.setPayCode(activity, jsonObject.optString("paymentCode"));
            String bankName = jsonObject.optString("bankName");
            WithDrawMoneyActivity.getBankName(activity).setText(bankName);
            // The card type label is set to the same fixed text whatever the response contains.
            WithDrawMoneyActivity.getBankCardType(activity).setText("储蓄卡");
            // 设置银行logo
            String bankIcon = jsonObject.optString("bankIcon");
            ShowImageUtils.loadImage(bankIcon, WithDrawMoneyActivity.getBankLogo(activity));
            String bankCardNoSuffix = jsonObject.optString("bankCardNoSuffix");
            // Example: a bankCardNoSuffix of "1234" shows "尾号1234"; a missing key shows "尾号"
            // alone.
            WithDrawMoneyActivity.getBankCardTail(activity).setText("尾号" + bankCardNoSuffix);

            // 提现金额下限
            WithDrawMoneyActivity.setMinAmount(activity, jsonObject.optString("effectiveAmountMin"));
            // 提现金额上限
            WithDrawMoneyActivity.setDailyLimit(activity, jsonObject.optString("effectiveAmountMax"));
            // 提现说明
            String withdrawInstructions = jsonObject.optString("withdrawInstructions");
            if (!TextUtils.isEmpty(withdrawInstructions)) {
                // The server text contains line breaks written as a backslash followed by n; these
                // pairs are turned into real newlines before display. Empty instructions leave the
                // view's existing text in place.
                String processStr = withdrawInstructions.replace("\\n", "\n");
                WithDrawMoneyActivity.getWithdrawInstructions(activity).setText(processStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // On error only the loading indicator is cleared, and every view keeps what it showed
        // before.
        LoadingUtils.dismissLoadingHud();
    }
}
