/*
 * Handles the pay password typed into the withdraw popup and sends it to the server to confirm a
 * pending withdrawal. It relabels the popup for verification, encrypts the password with an RSA
 * public key read from an asset file, and posts the customer id, withdrawal id and encrypted
 * password as JSON. The reply goes to PayPwdConfirmHttpCallback, which closes the loading
 * indicator this method opens and decides what happens next.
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
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import app.pay.ui.PasswordListener;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordInputCallback implements PasswordListener{

    public final WithDrawMoneyNoBindCardActivity activity;

    public PayPasswordInputCallback(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordInput(String password) {
        // Only a masked placeholder is logged, never the password itself.
        Logger.logInfo("inputpassword = ", "******");
        //支付密码验证
        TextView mTvTitle = (TextView) activity.servicePopup.getPasswordDialogView().findViewById(R.id.tv_password_title);
        mTvTitle.setText("支付密码验证");

        // Hides the popup's cancel image while verification runs, so the dialog shows no back
        // control during the request.
        activity.servicePopup.getPasswordDialogView().getImgCancel().setVisibility(View.INVISIBLE);//隐藏密码输入框的返回键

        String inputpassword = null;
        try {
            // The public key is read from the bundled asset on every submission and used to
            // encrypt the password.
            inputpassword = RSAUtils.encryptLongText(password,FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>();
        map.put("customerId", JKUser.getInstance().getUserId());
        // The withdrawal id is the transfer note that WithdrawSubmitHttpCallback stored from the
        // submit response's "withdrawId".
        map.put("withdrawId", WithDrawMoneyNoBindCardActivity.getTransferNote(activity));
        map.put("payPassword", inputpassword);

        // Shows a loading indicator before the asynchronous post; both outcomes of
        // PayPwdConfirmHttpCallback dismiss it.
        LoadingUtils.showLoading(activity, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(activity, "https://api.wallet.example/account/v1/withdraw/confirm/user", (Object) map, new PayPwdConfirmHttpCallback(this));
    }

}
