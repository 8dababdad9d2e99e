/*
 * Network callback for a pay-password request on the withdraw-money screen. Both outcomes first
 * hide the loading overlay. Success opens SetUpOfGetBackPayPwdActivity. Failure parses the error
 * and shows a notice dialog for only one error code.
 */
package app.bankcard.ui;

import android.content.Intent;
import android.text.TextUtils;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithDrawMoneySetPayPwdCallback implements NetworkCallback {
    public final WithDrawMoneyActivity activity;

    public WithDrawMoneySetPayPwdCallback(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is read as the server's JSON error body. When that gives a null
        // bean, or any other code, the error is dropped with no dialog.
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            // 410002: the operation was repeated too fast
            if (TextUtils.equals(bean.getErrCode(), "410002")) {
                // The dialog listener gets this callback as its owner, which gives it a way back
                // to the activity.
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new WithDrawMoneySetPayPwdDialogCallback(this));
            }
        }
    }

    @Override
    public void onSuccess(String string) {
        LoadingUtils.dismissLoadingHud();
        // The Intent's context and launcher both come from the activity field declared on
        // BaseActivity, which is reached through a cast rather than through the held activity
        // directly.
        Intent intent = new Intent(((BaseActivity) activity).activity, SetUpOfGetBackPayPwdActivity.class);
        ((BaseActivity) activity).activity.startActivity(intent);
    }
}
