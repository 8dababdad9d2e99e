/*
 * Receives the server reply to the old-password check in the change-password flow. On success it
 * passes the old password to LoginPwdModifyInputNewActivity and closes the old-password screen. On
 * error it maps three error codes to message dialogs and empties the old-password field in every
 * case. Both paths dismiss the loading indicator first.
 */
package app.login.listener;

import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;
import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputOldActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class LoginPwdModifyOldCallback implements NetworkCallback {

    public final LoginPwdModifyInputOldActivity activity;

    public LoginPwdModifyOldCallback(LoginPwdModifyInputOldActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        // The exception message is parsed as a JSON error body; when the result is null no dialog
        // is shown, but the field is still cleared below.
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (error != null) {
            // The three checks are separate ifs rather than else-ifs, yet each compares the same
            // code, so at most one dialog appears; any other code shows none.
            if (TextUtils.equals(error.getErrCode(), "410002"))
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new LoginDialogListenerK(this));

            if (TextUtils.equals(error.getErrCode(), "400108"))
                DialogHelp.showStringResMessageDialog(R.string.error_count_limit, "", "我知道了", new FinishDialogListener(this));

            if (TextUtils.equals(error.getErrCode(), "400106"))
                DialogHelp.showStringResMessageDialog(R.string.check_login_pwd_error, "", "我知道了", new LoginDialogListenerI(this));
        }
        // The old password input is cleared on every error
        LoginPwdModifyInputOldActivity.getOldPwdEdit(activity).getText().clear();
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, LoginPwdModifyInputNewActivity.class);
        // The old password is read again from the activity and passed under the key
        // "old_login_pwd" for the new-password screen.
        intent.putExtra("old_login_pwd", LoginPwdModifyInputOldActivity.getOldPwd(activity));
        activity.startActivity(intent);
        // Finishing removes the old-password screen from the back stack, so pressing back on the
        // next screen does not return here.
        activity.finish();
    }

}
