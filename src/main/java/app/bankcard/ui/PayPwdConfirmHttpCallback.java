/*
 * Handles the server's answer to the pay-password confirmation sent by PayPasswordInputCallback.
 * On error it closes the loading indicator and the password popup, then parses the exception
 * message as an HttpErrorBean and chooses a dialog, an inline message or a toast based on its
 * error code. On success it stores the withdrawal detail and the returned withdrawal id on the
 * activity and has it close the popup after a delay.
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
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class PayPwdConfirmHttpCallback implements NetworkCallback {

    public final PayPasswordInputCallback owner;

    public PayPwdConfirmHttpCallback(PayPasswordInputCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        owner.activity.servicePopup.dismiss();

        String exp = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + exp);
        // The exception message is expected to carry the server's JSON error body; if it cannot be
        // parsed into a bean, the generic server-error toast is shown instead.
        final HttpErrorBean hb = GsonUtil.fromJson2(exp, HttpErrorBean.class);
        if(hb!=null){
            Logger.logWarn(this, "[ErrorCode] " + hb.getErrCode());
            // Error code 110104 opens a dialog titled with the incorrect-pay-password text; its
            // buttons are handled by PayPwdErrorDialogCallbackA.
            if(TextUtils.equals(hb.getErrCode(), "110104")){
                DialogHelp.showMessageDialog("支付密码不正确", "重新输入", "忘记支付密码", new PayPwdErrorDialogCallbackA(this));
            }else if(TextUtils.equals(hb.getErrCode(), "110105")){
                // Error code 110105 shows a string-resource message whose buttons are handled by
                // PayPwdErrorDialogCallbackB.
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit, "取消", "忘记支付密码", new PayPwdErrorDialogCallbackB(this));
            }else if(TextUtils.equals(hb.getErrCode(), "110701")){
                //提现条件：每人单日可提现额度
                WithDrawMoneyNoBindCardActivity.getFrozenMoneyText(owner.activity).setText("提现条件：每人单日享有".concat(WithDrawMoneyNoBindCardActivity.getDailyLimit(owner.activity)).concat("元可提现额度"));
            }else{
                ToastUtil.showToast((CharSequence) hb.getErrMessage());
            }
        }else{
            ToastUtil.showToast((CharSequence) "服务器异常~");
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();
            WithDrawMoneyNoBindCardActivity.setTitleText(owner.activity, s);
            // The JSONObject is built first, so a body that is not valid JSON throws before any
            // detail or id is stored, and the catch only closes the loading indicator while the
            // popup stays open.
            JSONObject jsonObject = new JSONObject(s);
            WithDrawMoneyNoBindCardActivity.setDetailBean(owner.activity, GsonUtil.fromJson2(s, WithDrawDetailListSubDataBean.class));
            // Replaces the transfer note with the "withdrawId" from this response; optString gives
            // an empty string if the key is absent.
            WithDrawMoneyNoBindCardActivity.setTransferNote(owner.activity, jsonObject.optString("withdrawId"));
            owner.activity.dismissPopupDelayed();
        } catch (JSONException e) {
            LoadingUtils.dismissLoadingHud();
            e.printStackTrace();
        }
    }
}
