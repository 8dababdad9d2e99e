/*
 * Handles the server's answer to the confirmed new payment password. On success it shows a success
 * toast and then makes MyApp's activity stack finish activities from the top. On error it hides
 * the loading indicator and reacts to one error code only.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class ModifyPayPwdCallback implements NetworkCallback {
    public final SetUpOfModifyPayPwdInputNewConfirmActivity activity;

    public ModifyPayPwdCallback(SetUpOfModifyPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as an HttpErrorBean JSON body. Code 110106 shows a
        // dialog with the old_password_with_new_same string and a no-op callback. A null parse
        // result or any other code shows nothing.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "110106")) {
            DialogHelp.showStringResMessageDialog(R.string.old_password_with_new_same, "", "重新输入", new NoopDialogCallbackWithHost(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_modify_success);
            // Called with (2, true) after the toast is shown. Any exception in this block is
            // printed and ignored.
            MyApp.stackInstance().finishActivitiesFromTop(2, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
