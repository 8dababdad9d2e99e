/*
 * Network callback for confirming a recharge payment with an SMS code in RechargePopupWindow. A
 * wrong-code error keeps the flow open for another attempt, while any other error closes the
 * password popup, resets the timer and hands the exception to the window's error handling. Success
 * posts an EventOpenVipBean, unregisters the activity from EventBus and finishes the activity,
 * first opening the recharge detail screen unless the mode is 6.
 */
package app.pay.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventOpenVipBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2DetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class PayOrderCallback implements NetworkCallback {
    public final RechargePopupWindow host;

    public final String orderSn;

    public PayOrderCallback(RechargePopupWindow rechargePopupWindow, String orderSn) {
        this.host = rechargePopupWindow;
        this.orderSn = orderSn;
    }

    @Override
    public void onError(Exception e) {
        // Only codes 110609 and 110616 count as a wrong code; an unparseable message goes to the
        // general error branch.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && (TextUtils.equals("110609", errorBean.getErrCode()) ||
                TextUtils.equals("110616", errorBean.getErrCode()))
                ) {
            UiUtils.showToast("验证码不正确，请重新输入");
            RechargePopupWindow.getContentLayout(this.host).setVisibility(View.VISIBLE);
            this.host.passwordPopup.dismiss();
            // The 80 ms keyboard task runs before this 150 ms clear task even though it is posted
            // second, so the keyboard reopens and the old code is then wiped.
            RechargePopupWindow.getHandler(this.host).postDelayed(new PayRetryTask(this), 150);
            RechargePopupWindow.getHandler(this.host).postDelayed(new PayRetryInputTask(this), 80);
        } else {
            this.host.passwordPopup.dismiss();
            RechargePopupWindow.resetTimer(this.host);
            RechargePopupWindow.handleRechargeError(this.host, e);
        }
    }

    @Override
    public void onSuccess(String result) {
        EventOpenVipBean bean = new EventOpenVipBean();
        bean.setSuccess(true);
        EventBus.getDefault().post(bean);
        this.host.passwordPopup.dismiss();
        EventBus.getDefault().unregister(this.host.activity);
        // Mode 6 only finishes the activity; every other mode first opens the detail screen with
        // the order number and the mode as extras.
        if (RechargePopupWindow.getMode(this.host) != 6) {
            Intent intent = new Intent(this.host.activity,
                    AccountRechargeV2DetailActivity.class);
            intent.putExtra("recharge_order_no", this.orderSn);
            intent.putExtra("AccountRechargeV2DetailActivityTag", RechargePopupWindow.getMode(this.host));
            this.host.activity.startActivity(intent);
            this.host.activity.finish();
        } else {
            this.host.activity.finish();
        }
    }
}
