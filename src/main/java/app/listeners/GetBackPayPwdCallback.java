/*
 * Network callback for a request made through a UnionPayHelper: both outcomes first dismiss the
 * loading HUD, a success opens SetUpOfGetBackPayPwdActivity from the helper's activity, and an
 * error may show a rate-limit dialog.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class GetBackPayPwdCallback implements NetworkCallback {
    public final UnionPayHelper tradeHolder;

    public GetBackPayPwdCallback(UnionPayHelper tradeHolder) {
        this.tradeHolder = tradeHolder;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as a JSON HttpErrorBean; only error code 410002 shows
        // the oprate_too_fast dialog, and any other code or an unparsable message shows nothing.
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (error != null && TextUtils.equals(error.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new OperateTooFastDialogListener(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(tradeHolder.activity, SetUpOfGetBackPayPwdActivity.class);
        tradeHolder.activity.startActivity(intent);
    }
}
