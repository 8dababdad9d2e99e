/*
 * Receives the recharge submit result for a RechargePopupWindow. Both paths close its password
 * popup first. Errors then go to handleRechargeError, while success schedules the verification
 * view for the returned bill.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class RechargeSubmitCallback implements NetworkCallback {

    public final RechargePopupWindow payHost;

    public RechargeSubmitCallback(RechargePopupWindow payHost) {
        this.payHost = payHost;
    }

    @Override
    public void onError(Exception e) {
        payHost.passwordPopup.dismiss();
        RechargePopupWindow.handleRechargeError(payHost, e);
    }

    @Override
    public void onSuccess(String response) {
        SubmitUnionRechargeResponseBean responseBean =
                GsonUtil.fromJson2(response, SubmitUnionRechargeResponseBean.class);
        payHost.passwordPopup.dismiss();
        // The verification view is posted 80 ms after the popup is dismissed instead of in the
        // same pass.
        RechargePopupWindow.getHandler(payHost).postDelayed(new RechargeBillRunnable(this, responseBean), 80L);
    }
}
