/*
 * Handles the response to the password-confirmed withdraw request sent by PaymentPasswordCallback.
 * On success it stores the raw body and its parsed detail bean on the activity, replaces the
 * stored withdraw ID, and has the activity dismiss the popup after a delay. On failure it closes
 * the popup at once and chooses a reaction from the server error code: a re-enter dialog, a limit
 * dialog, a daily-limit message under the amount field, or a toast.
 */
package app.bankcard.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.WithDrawDetailListSubDataBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class WithdrawSubmitCallback implements NetworkCallback {

    public final PaymentPasswordCallback passwordCallback;

    public WithdrawSubmitCallback(PaymentPasswordCallback passwordCallback) {
        this.passwordCallback = passwordCallback;
    }

    @Override
    public void onSuccess(String body) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The raw body is stored before any parsing, so it is kept even when the JSON parse
            // below throws.
            WithDrawMoneyActivity.setFeeNote(passwordCallback.activity, body);
            JSONObject jsonObject = new JSONObject(body);
            WithDrawMoneyActivity.setWithDrawDetail(passwordCallback.activity, GsonUtil.fromJson2(body, WithDrawDetailListSubDataBean.class));
            // optString returns "" when withdrawId is missing, and that empty value still replaces
            // the ID stored by WithdrawResultCallback.
            WithDrawMoneyActivity.setCardNo(passwordCallback.activity, jsonObject.optString("withdrawId"));
            passwordCallback.activity.dismissPopupDelayed();
        } catch (JSONException e) {
            LoadingUtils.dismissLoadingHud();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The password popup is closed before any dialog below opens, so each error reaction
        // appears with the popup already gone.
        passwordCallback.activity.withdrawPopup.dismiss();
        String bean = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + bean);
        HttpErrorBean errorBean = GsonUtil.fromJson2(bean, HttpErrorBean.class);
        if (null != errorBean) {
            Logger.logWarn(this, "[ErrorCode] " + errorBean.getErrCode());
            // Code 110104 opens a dialog with re-enter and forgot-password buttons, whose clicks
            // are handled by WrongPasswordDialogListener.
            if (TextUtils.equals(errorBean.getErrCode(), "110104")) {
                DialogHelp.showMessageDialog("支付密码不正确", "重新输入", "忘记支付密码", new WrongPasswordDialogListener(this));
            } else if (TextUtils.equals(errorBean.getErrCode(), "110105")) {
                // Code 110105 shows the check_pay_pwd_error_limit string with cancel and
                // forgot-password buttons, handled by PasswordLimitDialogListener.
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit, "取消", "忘记支付密码", new PasswordLimitDialogListener(this));
            } else if (TextUtils.equals(errorBean.getErrCode(), "110701")) {
                // Code 110701 writes a sentence under the amount field built around the daily
                // limit stored by WithdrawInfoCallback. For example, a limit of "5000" gives
                // "提现条件：每人单日享有5000元可提现额度".
                WithDrawMoneyActivity.getFrostMoneyText(passwordCallback.activity).setText("提现条件：每人单日享有".concat(WithDrawMoneyActivity.getDailyLimit(passwordCallback.activity)).concat("元可提现额度"));
            } else {
                // Any other code shows the server's own error message as a toast.
                ToastUtil.showToast(errorBean.getErrMessage());
            }
        } else {
            ToastUtil.showToast("服务器异常~");
        }
    }
}
