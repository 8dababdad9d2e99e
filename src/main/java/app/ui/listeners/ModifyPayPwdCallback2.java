/*
 * Network callback for checking the old pay password. On success it opens the new-pay-password
 * screen with the old password attached and closes the current screen. On failure it parses the
 * error message as an HttpErrorBean and shows one of two dialogs, and each dialog gets this
 * callback as its button handler. The owner supplies the activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * 修改支付密码 - 旧支付密码校验回调
 *
 * 成功后进入设置新支付密码页面
 */
public class ModifyPayPwdCallback2 implements NetworkCallback {
    public final PayPwdCheckCallback owner;
    public final String oldPayPwd;

    public ModifyPayPwdCallback2(PayPwdCheckCallback owner, String oldPayPwd) {
        this.owner = owner;
        this.oldPayPwd = oldPayPwd;
    }

    @Override
    public void onError(Exception error) {
        // The loading indicator is dismissed first, even on paths that end without any dialog.
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(error.getMessage(), HttpErrorBean.class);
        // A null bean, or any error code other than the two below, ends silently with no message
        // to the user.
        if (bean != null) {
            // Code 110104 offers a retry or forgot-password choice; code 110105 shows a different
            // message and offers cancel instead of retry.
            if (TextUtils.equals(bean.getErrCode(), "110104")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error, "重新输入", "忘记支付密码", new ModifyPayPwdCancelCallback(this));
            } else if (TextUtils.equals(bean.getErrCode(), "110105")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit, "取消", "忘记支付密码", new ModifyPayPwdDialogCallback(this));
            }
        }
    }

    @Override
    public void onSuccess(String resString) {
        try {
            LoadingUtils.dismissLoadingHud();
            Intent intent = new Intent(owner.activity, SetUpOfModifyPayPwdInputNewPwdActivity.class);
            // The old password travels under the extra key old_user_pay_pwd, and the next screen
            // has to read that same key.
            intent.putExtra("old_user_pay_pwd", oldPayPwd);
            owner.activity.startActivity(intent);
            // Finishing removes this screen from the back stack, so pressing back from the
            // new-password screen skips the old-password step.
            owner.activity.finish();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
