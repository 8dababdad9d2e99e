/*
 * Handles the response to a pay-password setup request made from the no-bind-card withdraw screen.
 * Each path dismisses the loading indicator first. On success it opens
 * SetUpOfGetBackPayPwdActivity. On error only code 410002 gets a dialog.
 */
package app.bankcard.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import app.net.NetworkCallback;

public class SetPayPasswordHttpCallback implements NetworkCallback {

    public final WithDrawMoneyNoBindCardActivity activity;

    public SetPayPasswordHttpCallback(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as the server's JSON error body; a null bean, or any
        // code other than 410002, leaves the user with no dialog or toast.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if(errorBean != null){
            if(TextUtils.equals(errorBean.getErrCode(), "410002")){
                // The first button label is empty, so only the "我知道了" button carries text;
                // PayPwdTooFastDialogCallback handles both buttons.
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new PayPwdTooFastDialogCallback(this));
            }
        }
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();
        //设置或找回密码
        Intent intent = new Intent(activity.activity, SetUpOfGetBackPayPwdActivity.class);
        activity.activity.startActivity(intent);
    }
}
