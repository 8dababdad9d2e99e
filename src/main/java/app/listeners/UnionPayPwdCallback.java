/*
 * Network callback for the pay-password check made through a UnionPayHelper: both outcomes dismiss
 * the loading HUD, a success goes on to submit the recharge, and an error may show a dialog chosen
 * by error code.
 */
package app.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class UnionPayPwdCallback implements NetworkCallback {
    public final UnionPayHelper tradeHolder;

    public UnionPayPwdCallback(UnionPayHelper tradeHolder) {
        this.tradeHolder = tradeHolder;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // The exception message is parsed as a JSON HttpErrorBean; 110104 offers re-entry or a
        // forgotten-password option, 110105 offers cancel or a forgotten-password option, and any
        // other code or an unparsable message shows no dialog.
        if (error != null) {
            if (TextUtils.equals(error.getErrCode(), "110104")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error, "重新输入", "忘记支付密码", new WalletPasswordPromptListener(this));
            } else if (TextUtils.equals(error.getErrCode(), "110105")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit, "取消", "忘记支付密码", new PasswordCancelListener(this));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // On success the recharge is submitted with the holder's encrypted password.
        UnionPayHelper.callSubmitRecharge(tradeHolder, UnionPayHelper.getEncryptedPayPassword(tradeHolder));
    }
}
