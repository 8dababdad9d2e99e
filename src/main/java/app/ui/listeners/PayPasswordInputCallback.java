/*
 * Acts only on a completed entry; changes during typing are ignored. The password is RSA-encrypted
 * with the public key read from the asset "rsa_public_key_v2.pem". It is then wrapped in
 * CheckPayPasswordParamBean and posted asynchronously, and BindBankCardCallback handles the reply.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.CheckPayPasswordParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.UsePayPasswordSafetyCheckActivity;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 支付密码输入完成后加密并校验
 */
public class PayPasswordInputCallback implements GridPasswordView.OnPasswordChangedListener {
    public final UsePayPasswordSafetyCheckActivity activity;

    public PayPasswordInputCallback(UsePayPasswordSafetyCheckActivity usePayPasswordSafetyCheckActivity) {
        this.activity = usePayPasswordSafetyCheckActivity;
    }

    @Override
    public void onInputFinish(String password) {
        UsePayPasswordSafetyCheckActivity.applySubmitState(activity, true, true);
        String encryptedPassword;

        try {
            encryptedPassword = RSAUtils.encryptLongText(password, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the key or encrypting fails, the request is still sent, with a null
            // password field.
            encryptedPassword = null;
        }

        CheckPayPasswordParamBean paramBean = new CheckPayPasswordParamBean(encryptedPassword);
        // The HUD is shown before the asynchronous post so it covers the whole request.
        LoadingUtils.showLoading(activity, "请稍等...");
        HttpUtil.getInstance().postJsonAsync(activity, "https://api.patient-service.example/account/v1/predeposit/pay-password/check", paramBean, new BindBankCardCallback(this));
    }

    @Override
    public void onTextChanged(String password) {
    }
}
