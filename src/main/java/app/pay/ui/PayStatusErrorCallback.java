/*
 * Network callback. Its success passes the raw result to invokeHandlePayStatus. On error it closes
 * the password popup and loading dialog, posts an empty PayStatusBean on EventBus, and finishes
 * the parent activity when one is set.
 */
package app.pay.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class PayStatusErrorCallback implements NetworkCallback {
    public final WalletPayHelper presenter;

    public PayStatusErrorCallback(WalletPayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        WalletPayHelper.invokeHandlePayStatus(presenter, result);
    }

    @Override
    public void onError(Exception e) {
        // e.getMessage() may be null here, and below it may not parse to an HttpErrorBean.
        Logger.logWarn(this, "onError " + e.getMessage());
        WalletPayHelper.getPasswordPopup(presenter).dismiss();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        TextUtils.equals("110303", httpErrorBean != null ? httpErrorBean.getErrCode() : null);
        LoadingUtils.dismissLoadingDialog();
        // Subscribers get a PayStatusBean with no fields set, unlike the one with status "30" that
        // PayProcessCallback posts.
        EventBus.getDefault().post(new PayStatusBean());
        if (WalletPayHelper.getParentActivity(presenter) != null) {
            WalletPayHelper.getParentActivity(presenter).finish();
        }
    }
}
