/*
 * Runs once the old pay password is fully entered on SetUpOfModifyPayPwdInputOldPwdActivity. It
 * updates the submit state and shows a loading HUD. It then RSA-encrypts the password with a
 * public key read from the app assets and posts it for checking. ModifyPayPwdCallback2 handles the
 * reply and receives both this listener and the plain password.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.CheckPayPasswordParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.RSAUtils;

public class PayPwdCheckCallback implements SBView.CodeCompleteListener {
    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public PayPwdCheckCallback(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String passwordStr) {
        // Only a fixed masked placeholder is logged here, not the entered password.
        Logger.logInfo("修改支付密码输入旧密码；", "******");


        SetUpOfModifyPayPwdInputOldPwdActivity.setSubmitEnabledState(activity, true, true);

        LoadingUtils.showLoading(activity, "请稍候...");
        String encrypt = null;
        try {
            // The PEM key is read from the assets on every completion, and encryptLongText does
            // the encryption. If reading or encrypting throws, only the stack trace is printed and
            // the method carries on to the request.
            encrypt = RSAUtils.encryptLongText(passwordStr, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //先校验密码
        CheckPayPasswordParamBean checkBean = new CheckPayPasswordParamBean(encrypt);
        String url = "https://api.service.example/account/v1/predeposit/pay-password/check";
        HttpUtil.getInstance().postJsonAsync(activity, url, checkBean,
                new ModifyPayPwdCallback2(this, passwordStr));
    }
}
