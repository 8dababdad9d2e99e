/*
 * Receives the entered payment password, encrypts it with an RSA public key read from an app
 * asset, and posts it together with the customer ID and the stored withdraw ID to confirm the
 * withdrawal. Before sending, it retitles the password dialog and hides that dialog's cancel icon.
 * The response goes to a new WithdrawSubmitCallback. That callback reaches the activity again
 * through this object's activity field.
 */
package app.bankcard.ui;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

import app.pay.ui.PasswordListener;

import java.util.HashMap;
import java.util.Map;

public class PaymentPasswordCallback implements PasswordListener {

    public final WithDrawMoneyActivity activity;

    public PaymentPasswordCallback(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordInput(String s) {
        // 不记录明文密码
        Logger.logInfo("inputpassword = ", "******");
        ((TextView) activity.withdrawPopup.getPasswordDialogView().findViewById(R.id.tv_password_title))
            .setText("支付密码验证");
        // The cancel icon is made invisible rather than gone, so it keeps its space in the dialog
        // layout while the request runs.
        activity.withdrawPopup.getPasswordDialogView().getImgCancel().setVisibility(View.INVISIBLE);
        String password;
        String publicKey;
        try {
            // The key is read from the PEM asset on every call. If reading or encrypting throws,
            // the exception is printed, password becomes null, and the request below is still
            // built and sent with that null value.
            publicKey = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            password = RSAUtils.encryptLongText(s, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            password = null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", JKUser.getInstance().getUserId());
        // This is the value stored through setCardNo, which WithdrawResultCallback fills from the
        // withdrawId of the earlier pricing response.
        params.put("withdrawId", WithDrawMoneyActivity.getCardNo(activity));
        params.put("payPassword", password);

        // The loading indicator shown here is dismissed by WithdrawSubmitCallback on both its
        // success and error paths.
        LoadingUtils.showLoading(activity, "请稍候...");
        String POST_WITHDRAW_SET_URL = "https://api.patient-service.example/account/v1/withdraw/confirm/user";
        HttpUtil.getInstance().postJsonAsync(activity, POST_WITHDRAW_SET_URL, params, new WithdrawSubmitCallback(this));
    }
}
