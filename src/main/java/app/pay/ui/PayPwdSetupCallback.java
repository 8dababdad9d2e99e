/*
 * Network callback for the pay-password setup request, and both outcomes first dismiss the loading
 * HUD. Success opens SetUpOfGetBackPayPwdActivity and finishes the current activity. Failure
 * parses the exception message as an HttpErrorBean and shows the "operating too fast" dialog only
 * for one error code.
 */
package app.pay.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * 设置支付密码
 */
public class PayPwdSetupCallback implements NetworkCallback {
    public final TransPayUiHelperActivity activity;

    public PayPwdSetupCallback(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception mE) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is read as the JSON error body; a null parse result skips the
        // dialog.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(mE.getMessage(), HttpErrorBean.class);
        // For any other error code, the only effect is the dismissed HUD.
        if (null != httpErrorBean && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new NoopPayDialogListenerC(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The new screen is started before finish, so it takes the place of this activity.
        Intent intent = new Intent(TransPayUiHelperActivity.getContext(activity), SetUpOfGetBackPayPwdActivity.class);
        TransPayUiHelperActivity.getContext(activity).startActivity(intent);
        activity.finish();
    }
}
