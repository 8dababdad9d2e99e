/*
 * Handles the response that prices a withdrawal. On success it stores the response's txAmt,
 * chargeAmt, taxAmt, withdrawId and arrivalAmt values on the activity and then hides the keyboard.
 * On error it puts the server's error message under the amount field, or shows a generic toast
 * when the exception message does not parse as an error bean.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class WithdrawResultCallback implements NetworkCallback {

    public final WithDrawMoneyActivity activity;

    public WithdrawResultCallback(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        LoadingUtils.dismissLoadingHud();
        try {
            JSONObject jsonObject = new JSONObject(body);
            WithDrawMoneyActivity.setBankTip(activity, jsonObject.optString("txAmt"));
            WithDrawMoneyActivity.setServiceFee(activity, jsonObject.optString("chargeAmt"));
            WithDrawMoneyActivity.setServiceRate(activity, jsonObject.optString("taxAmt"));
            // Unlike optString above, getString throws when withdrawId or arrivalAmt is missing.
            // In that case the keyboard stays open, while the three values already stored remain
            // set. The stored withdrawId is what PaymentPasswordCallback sends next.
            WithDrawMoneyActivity.setCardNo(activity, jsonObject.getString("withdrawId"));
            WithDrawMoneyActivity.setWithdrawPrice(activity, jsonObject.getString("arrivalAmt"));
            activity.hideKeyboard();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String bean = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + bean);
        // The exception message is parsed as the error body's JSON. If GsonUtil returns null, the
        // else branch shows the generic toast instead.
        HttpErrorBean errorBean = GsonUtil.fromJson2(bean, HttpErrorBean.class);
        if (null != errorBean) {
            WithDrawMoneyActivity.getFrostMoneyText(activity).setText(errorBean.getErrMessage());
        } else {
            ToastUtil.showToast("服务器异常~");
        }
    }
}
