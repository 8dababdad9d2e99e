/*
 * Loads the withdrawal limits for the no-bind-card withdraw screen. On success it stores and shows
 * the available amount, stores the minimum and daily maximum amounts and the instructions, and
 * shows the instructions. An error only dismisses the loading indicator.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class WithdrawInfoHttpCallback implements NetworkCallback {

    public final WithDrawMoneyNoBindCardActivity activity;

    public WithdrawInfoHttpCallback(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();

            JSONObject jsonObject = new JSONObject(s);
            // optString turns a missing key into an empty string, which WithdrawAmountWatcher2
            // then treats as a balance of 0.
            WithDrawMoneyNoBindCardActivity.setAvailableBalance(activity, jsonObject.optString("availableAmt"));
            //活动绑卡 提现可提现金额
            WithDrawMoneyNoBindCardActivity.getAvailableMoneyText(activity).setText(WithDrawMoneyNoBindCardActivity.getAvailableBalance(activity));

            WithDrawMoneyNoBindCardActivity.setMinWithdrawAmount(activity, jsonObject.optString("effectiveAmountMin"));
            // The daily limit is later shown in PayPwdConfirmHttpCallback's message for error code
            // 110701.
            WithDrawMoneyNoBindCardActivity.setDailyLimit(activity, jsonObject.optString("effectiveAmountMax"));
            WithDrawMoneyNoBindCardActivity.setTradeLimit(activity, jsonObject.optString("withdrawInstructions"));
            //活动绑卡 交易限制
            WithDrawMoneyNoBindCardActivity.getInstructionsText(activity).setText(WithDrawMoneyNoBindCardActivity.getTradeLimit(activity));

        } catch (JSONException e) {
            // A malformed body leaves all previously stored values unchanged; the loading
            // indicator has already been dismissed at the top of the try block.
            e.printStackTrace();
        }
    }
}
