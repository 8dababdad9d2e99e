/*
 * Both outcomes dismiss the pay-password dialog first; an error is then passed to
 * UnionPayHelper.callHandleError, and a success parses a SubmitUnionRechargeResponseBean and
 * schedules the SMS code step.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * 提交充值订单的网络请求回调
 */
public class UnionRechargeRequestCallback implements NetworkCallback {
    public final UnionPayHelper tradeHolder;

    public UnionRechargeRequestCallback(UnionPayHelper tradeHolder) {
        this.tradeHolder = tradeHolder;
    }

    @Override
    public void onError(Exception e) {
        tradeHolder.payPasswordDialog.dismiss();
        UnionPayHelper.callHandleError(tradeHolder, e);
    }

    @Override
    public void onSuccess(String response) {
        SubmitUnionRechargeResponseBean mSubmitUnionRechargeResponseBean = GsonUtil.fromJson2(response, SubmitUnionRechargeResponseBean.class);
        tradeHolder.payPasswordDialog.dismiss();
        // The SMS code dialog is shown through the helper's handler 200 ms later rather than right
        // after the password dialog is dismissed.
        UnionPayHelper.getHandler(tradeHolder).postDelayed(new UnionRechargeDelayTask(this, mSubmitUnionRechargeResponseBean), 200L);
    }
}
