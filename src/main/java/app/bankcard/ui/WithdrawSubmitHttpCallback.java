/*
 * Handles the response to a withdrawal submit on the no-bind-card screen. On success it stores the
 * amounts from the server and the withdrawal id, then moves the activity on to its tips and
 * keyboard step. On error it shows the server's error message inline under the amount, or a
 * generic toast if the body cannot be parsed.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class WithdrawSubmitHttpCallback implements NetworkCallback {

    public final WithDrawMoneyNoBindCardActivity activity;

    public WithdrawSubmitHttpCallback(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String exp = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + exp);
        final HttpErrorBean hb = GsonUtil.fromJson2(exp, HttpErrorBean.class);
        if(hb!=null){
            WithDrawMoneyNoBindCardActivity.getFrozenMoneyText(activity).setText(hb.getErrMessage());

        }else{
            ToastUtil.showToast((CharSequence) "服务器异常~");
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();
            JSONObject jsonObject = new JSONObject(s);
            // The three amounts use optString, so a missing key stores an empty string instead of
            // failing.
            String txAmt = jsonObject.optString("txAmt");//提现金额
            WithDrawMoneyNoBindCardActivity.setFeeLabel(activity, txAmt);

            String chargeAmt = jsonObject.optString("chargeAmt");//提现手续费
            WithDrawMoneyNoBindCardActivity.setServiceFee(activity, chargeAmt);

            String taxAmt = jsonObject.optString("taxAmt");//提现税率
            WithDrawMoneyNoBindCardActivity.setServiceRate(activity, taxAmt);

            // "withdrawId" and "arrivalAmt" use getString, which throws if either is missing. The
            // catch then skips hideKeyboardAndShowTips, and the stored id is what
            // PayPasswordInputCallback later sends with the password.
            WithDrawMoneyNoBindCardActivity.setTransferNote(activity, jsonObject.getString("withdrawId"));
            WithDrawMoneyNoBindCardActivity.setPrice(activity, jsonObject.getString("arrivalAmt"));

            activity.hideKeyboardAndShowTips();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
