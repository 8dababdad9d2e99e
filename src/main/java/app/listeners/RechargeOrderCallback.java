/*
 * Completes a recharge submission for a UnionPayHelper host. An error whose body parses to code
 * 110609 or 110616 keeps the payment flow open. It shows a toast, then schedules reshowing the
 * dialog, clearing the code input and toggling the keyboard at 100, 200 and 300 ms. Any other
 * error closes the password dialog and hands off to the host's error handling. Success closes the
 * loading and alert dialogs, unregisters the activity from EventBus, starts the detail screen and
 * finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2DetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

/**
 * Handles the recharge submission from UnionPayHelper. orderNo is passed to the detail
 * screen on success.
 */
public class RechargeOrderCallback implements NetworkCallback {
    public final String orderNo;
    public final UnionPayHelper host;

    public RechargeOrderCallback(UnionPayHelper host, String orderNo) {
        this.host = host;
        this.orderNo = orderNo;
    }

    @Override
    public void onError(Exception e) {
        host.alertDialog.dismiss();
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (error != null && (TextUtils.equals("110609", error.getErrCode()) || TextUtils.equals("110616", error.getErrCode()))) {
            UiUtils.showToast("验证码不正确，请重新输入");
            // The staggered delays keep the order: the dialog is shown first, then the code input
            // is cleared, then the keyboard is toggled.
            new Handler().postDelayed(new ShowDialogTask(this), 100);
            UnionPayHelper.getHandler(host).postDelayed(new CaptchaInputResetTask(this), 200);
            UnionPayHelper.getHandler(host).postDelayed(new KeyboardHideTask(this), 300);
            return;
        }
        host.payPasswordDialog.dismiss();
        UnionPayHelper.callHandleError(host, e);
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingDialog();
        host.alertDialog.dismiss();
        // The activity is unregistered before the detail screen starts, so it receives no further
        // events from this point.
        EventBus.getDefault().unregister(host.activity);
        Intent intent = new Intent(host.activity, AccountRechargeV2DetailActivity.class);
        intent.putExtra("recharge_order_no", orderNo);
        intent.putExtra("AccountRechargeV2DetailActivityTag", UnionPayHelper.getRechargeType(host));
        host.activity.startActivity(intent);
        host.activity.finish();
    }
}
