/*
 * Handles the old pay password check for SetUpOfModifyPayPwdInputOldPwdActivity, and both paths
 * first dismiss the loading hud. Success opens SetUpOfGetBackPayPwdActivity and finishes the
 * current screen. Failure parses the exception message as an HttpErrorBean and, only for the error
 * code checked below, shows a one-button message dialog with a ModifyPayPwdDialogListener3 tied to
 * this callback.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

/**
 * NetworkCallback for {@link SetUpOfModifyPayPwdInputOldPwdActivity}: opens the pay password
 * recovery screen on success and warns about too frequent requests on error.
 */
public class ModifyPayPwdOldPwdCallback implements NetworkCallback {

    public final SetUpOfModifyPayPwdInputOldPwdActivity activity;

    public ModifyPayPwdOldPwdCallback(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, SetUpOfGetBackPayPwdActivity.class);
        activity.startActivity(intent);
        // finish removes this screen from the back stack, so Back from the next screen does not
        // return here.
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // Any other error code, or a null parse result, ends with the hud closed and no dialog.
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new ModifyPayPwdDialogListener3(this));
        }
    }
}
