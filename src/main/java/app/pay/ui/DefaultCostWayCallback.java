/*
 * Handles the reply to the default payment method request for a RechargePopupWindow. The loading
 * indicator is dismissed on both error and success. A parsed reply stores the payment code,
 * enables the submit button and fills in the bank logo, bank name, card type and card tail number.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.DefaultCostWayResponseBean;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import app.net.NetworkCallback;

/**
 * 默认支付方式查询回调
 */
public class DefaultCostWayCallback implements NetworkCallback {
    public final RechargePopupWindow payHelper;

    public DefaultCostWayCallback(RechargePopupWindow payHelper) {
        this.payHelper = payHelper;
    }

    @Override
    public void onError(Exception error) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String responseBody) {
        LoadingUtils.dismissLoadingHud();
        DefaultCostWayResponseBean bean = GsonUtil.fromJson2(responseBody, DefaultCostWayResponseBean.class);
        // When fromJson2 returns null, nothing on the popup changes and the submit button keeps
        // its prior state.
        if (bean != null) {
            this.payHelper.paymentCode = bean.getCode();
            bean.getBankCode();
            String recBankLogo = bean.getLogo();
            bean.getDisabledLogo();
            bean.getType();
            ClickUtils.setEnabled(this.payHelper.paySubmitView, true);
            String recBankName = bean.getName();
            ShowImageUtils.loadImage(recBankLogo, payHelper.bankLogoView);
            payHelper.bankNameView.setText(recBankName);
            payHelper.bankCardTypeView.setText("储蓄卡");
            String bankCardTailNo = bean.getBankCardTailNo();
            // The tail number gets a fixed prefix, and string concatenation shows a null tail
            // number as the text null.
            payHelper.bankCardTailNumberView.setText("尾号" + bankCardTailNo);
        }
    }
}
