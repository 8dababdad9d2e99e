/*
 * Handles the reply to the pay password recovery identity check, dismissing the loading HUD first
 * in both outcomes. On error the logged exception message is parsed as an HttpErrorBean, and its
 * code chooses a re-entry dialog or a limit dialog. On success the activity opens the new password
 * screen and finishes itself.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * 网络请求回调
 */
public class PayPwdIdentityCallback implements NetworkCallback {

    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public PayPwdIdentityCallback(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (httpErrorBean != null) {
            String errorCode = httpErrorBean.getErrCode();
            // These three codes all show the same ID number error dialog with a re-enter button.
            if (TextUtils.equals(errorCode, "100412")
                    || TextUtils.equals(errorCode, "900100")
                    || TextUtils.equals(errorCode, "100408")) {
                DialogHelp.showStringResMessageDialog(R.string.id_card_number_error, "",
                        "重新输入", new GetBackPayPwdDialogCallback2(this));
            } else if (TextUtils.equals(errorCode, "100491")) {
                DialogHelp.showStringResMessageDialog(R.string.error_count_limit,
                        "", "我知道了", new ExitDialogListener(this));
            }
        }
    }

    @Override
    public void onSuccess(String jSon) {
        LoadingUtils.dismissLoadingHud();
        //设置新的支付密码
        Intent intent = new Intent(activity, SetUpOfGetBackPayPwdOfInputNewPwdActivity.class);
        activity.startActivity(intent);
        // Finishing here removes the identity step from the back stack, so going back from the new
        // password screen does not return to it.
        activity.finish();
    }
}
