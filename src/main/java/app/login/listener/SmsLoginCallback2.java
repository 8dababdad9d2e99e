/*
 * Network callback for the phone-entry screen's request. Success opens LoginInputSmsCodeActivity
 * with the entered number and closes the current screen. An error dismisses the loading indicator
 * and may show a notice dialog.
 */
package app.login.listener;

import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class SmsLoginCallback2 implements NetworkCallback {

    public final _LoginUseSmsCodeActivity activity;

    public SmsLoginCallback2(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as HttpErrorBean JSON. Only errCode "410002" leads to a
        // dialog; any other code, or a null parse, shows nothing.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            // The dialog uses the oprate_too_fast string resource with a single acknowledge
            // button, and its listener does nothing.
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new EmptyDialogCallback(this));
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();
            Intent intent = new Intent(activity, LoginInputSmsCodeActivity.class);
            // The number is passed under the key login_phone_number_no_space, which the code-entry
            // screen must read with the same key. Calling finish() after startActivity removes the
            // phone screen from the back stack.
            intent.putExtra("login_phone_number_no_space", activity.phoneNumber);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
