/*
 * Handles the reply to the recharge SMS request of a RechargePopupWindow. On error it closes the
 * password popup, resets the timer and reports the error. On success it reads the recharge bill
 * number and sets the verification code view to finish through SmsCodeFinishListener with that
 * number.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.RechargeReSendUnionPaySmsResponseBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * 充值短信监听回调
 */
public class RechargeSmsCallback implements NetworkCallback {
    public final RechargePopupWindow payHelper;

    public RechargeSmsCallback(RechargePopupWindow payHelper) {
        this.payHelper = payHelper;

    }

    @Override
    public void onError(Exception error) {
        this.payHelper.passwordPopup.dismiss();
        RechargePopupWindow.resetTimer(payHelper);
        RechargePopupWindow.handleRechargeError(payHelper, error);
    }

    @Override
    public void onSuccess(String responseBody) {
        String rechargeBillNo = GsonUtil.fromJson2(responseBody, RechargeReSendUnionPaySmsResponseBean.class).getRechargeBillNo();
        RechargePopupWindow.getVerificationCodeView(payHelper).setOnFinishListener(new SmsCodeFinishListener(this, rechargeBillNo));
    }
}
