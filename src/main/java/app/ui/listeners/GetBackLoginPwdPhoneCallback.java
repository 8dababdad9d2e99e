/*
 * Handles the server's reply after a phone number is submitted to recover the login password. On
 * success it passes the phone number and the recovery flag to the SMS-code screen and closes the
 * phone-input screen. On error it shows a "too fast" dialog only for error code 410002. Both paths
 * hide the loading indicator first.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class GetBackLoginPwdPhoneCallback implements NetworkCallback {
    public final GetBackLoginPwdOfInputPhoneActivity activity;

    public GetBackLoginPwdPhoneCallback(GetBackLoginPwdOfInputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as a JSON error body; a null result or any other code
        // leaves the screen as it is, with only the loading indicator hidden.
        HttpErrorBean errorMessageBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorMessageBean != null && TextUtils.equals(errorMessageBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new GetBackLoginPwdPhoneDialogListener(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            Intent intent = new Intent(activity, GetBackLoginPwdOfSmsCodeActivity.class);
            intent.putExtra("login_phone_number_no_space", GetBackLoginPwdOfInputPhoneActivity.getPhoneNumber(activity));
            intent.putExtra("find_back_login_pwd", GetBackLoginPwdOfInputPhoneActivity.getFindBackLoginPwd(activity));
            activity.startActivity(intent);
            // Finishing removes the phone-input screen from the back stack, so Back from the SMS
            // screen does not return to it.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
