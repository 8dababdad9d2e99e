/*
 * Handles the reply to the pay-password safety check, and both outcomes first dismiss the loading
 * HUD. On success it opens the set-up or recover pay password screen and finishes the check
 * screen, so back does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.UsePayPasswordSafetyCheckActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class SafetyCheckCallback implements NetworkCallback {
    public final UsePayPasswordSafetyCheckActivity activity;

    public SafetyCheckCallback(UsePayPasswordSafetyCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        HttpErrorBean loginErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // Only error code 410002 is handled, with an operating-too-fast dialog; a null parse or
        // any other code ends quietly once the HUD is gone.
        if (loginErrorBean != null && TextUtils.equals(loginErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new EmptyDialogCallback5(this));
        }
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();

        Intent intent = new Intent(activity, SetUpOfGetBackPayPwdActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
