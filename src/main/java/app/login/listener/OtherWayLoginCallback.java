/*
 * Handles the reply to the request sent from OtherWayLoginActivity. A success opens
 * LoginInputSmsCodeActivity with the phone number and the WeChat profile fields read from the
 * activity. An error dismisses the loading indicator and reacts only to code 410002, by showing a
 * message dialog.
 */
package app.login.listener;

import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class OtherWayLoginCallback implements NetworkCallback {

    public final OtherWayLoginActivity activity;

    public OtherWayLoginCallback(OtherWayLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean error2 = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // An error body that parses to null ends here silently, and so does any code other than
        // 410002.
        if (error2 == null) return;
        if (TextUtils.equals(error2.getErrCode(), "410002"))
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new OldPwdTooFastDialogListener(this));

    }

    @Override
    public void onSuccess(String data) {
        // Unlike in onError, the dismissal sits inside the try; any exception while building or
        // starting the intent is only printed, and the user stays on this screen.
        try {
            LoadingUtils.dismissLoadingHud();
            Intent intentLoginInputPWD = new Intent(activity, LoginInputSmsCodeActivity.class);
            // Five extras are set: the phone number and the uid, openid, nickname and icon url
            // fields of the activity, each copied as it stands when the reply arrives.
            intentLoginInputPWD.putExtra("login_phone_number_no_space", OtherWayLoginActivity.getPhoneNumber(activity));
            intentLoginInputPWD.putExtra("umeng_wechat_login_uid", OtherWayLoginActivity.getUid(activity));
            intentLoginInputPWD.putExtra("umeng_wechat_login_openid", OtherWayLoginActivity.getOpenId(activity));
            intentLoginInputPWD.putExtra("umeng_wechat_login_nickname", OtherWayLoginActivity.getNickname(activity));
            intentLoginInputPWD.putExtra("umeng_wechat_login_iconurl", OtherWayLoginActivity.getIconUrl(activity));
            // The current screen is not finished, so pressing back on the SMS-code screen returns
            // to it.
            activity.startActivity(intentLoginInputPWD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
