/*
 * Receives the reply to a request made from SetUpOfGetBackPayPwdActivity. Success starts the
 * activity's countdown, and an error body with code 410002 shows the oprate_too_fast message in a
 * dialog.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import app.net.NetworkCallback;

public class GetBackPayPwdCallback implements NetworkCallback{
    public final SetUpOfGetBackPayPwdActivity activity;

    public GetBackPayPwdCallback(SetUpOfGetBackPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // An unparseable message or any other error code only dismisses the HUD. The dialog's
        // first button label is empty and the other reads "Got it".
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null) {
            if (TextUtils.equals(errorBean.getErrCode(), "410002")) {
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new SetUpPayPwdDialogListener2(this) );
            }
        }
    }

    @Override
    public void onSuccess(String content) {
        LoadingUtils.dismissLoadingHud();
        activity.startCountdown();
    }
}
