/*
 * Handles the reply to a bank-card binding request made after pay-password entry. On success it
 * opens MyBindBankCardActivity and closes the host screen. On failure it decodes the error from
 * the exception message and may prompt the user with a dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import app.net.NetworkCallback;

public class BindBankCardCallback implements NetworkCallback{
    public final PayPasswordInputCallback host;

    public BindBankCardCallback(PayPasswordInputCallback host) {
        this.host = host;
    }

    @Override
    public void onError(Exception e) {
        // The loading HUD is dismissed first on every error, including errors that lead to no
        // dialog.
        LoadingUtils.dismissLoadingHud();
        //只监听支付密码错误
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null) {
            // Code 110104 offers re-entering or recovering the pay password, and code 110105
            // offers cancelling or recovering it; any other code shows nothing. Each dialog
            // listener receives this callback so it can reach the host.
            if (TextUtils.equals(errorBean.getErrCode(), "110104")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error,
                        "重新输入",
                        "忘记支付密码",
                        new PayPasswordSafetyDialogListener(this));
            } else if (TextUtils.equals(errorBean.getErrCode(), "110105")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit, "取消", "忘记支付密码", new UsePayPwdDialogListener(this));
            }
        }
    }

    @Override
    public void onSuccess(String content) {
        LoadingUtils.dismissLoadingHud();
        // finish runs after startActivity, so the bank-card screen takes the host's place in the
        // back stack.
        Intent intent = new Intent(host.activity, MyBindBankCardActivity.class);
        host.activity.startActivity(intent);
        host.activity.finish();
    }
}
