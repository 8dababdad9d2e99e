/*
 * Network callback that applies the default payment method returned by the server to the
 * WalletPayHelper's pay screen. Both outcomes first dismiss the loading HUD. On success the JSON
 * is parsed, the code and bank code are stored on the helper, and type "00" is handled as a
 * balance payment while any other type is handled as a savings card. For balance, the pay button
 * is enabled only when the balance covers the helper's amount; otherwise the row is greyed and the
 * button is disabled.
 */
package app.pay.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayVideoPayResBean;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import app.net.NetworkCallback;

public class PayMethodCallback implements NetworkCallback {
    public final WalletPayHelper host;

    public PayMethodCallback(WalletPayHelper walletPayHelper) {
        this.host = walletPayHelper;
    }

    /**
     * Errors only remove the HUD; the pay screen keeps whatever it showed before.
     */
    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();

        // A null parse result leaves every view and helper field unchanged.
        DefaultCostWayVideoPayResBean payResBean = GsonUtil.fromJson2(result, DefaultCostWayVideoPayResBean.class);
        if (payResBean != null) {
            WalletPayHelper.setPaymentCode(this.host, payResBean.getCode());
            // The bank code from the response is stored through setPayOrderId.
            WalletPayHelper.setPayOrderId(this.host, payResBean.getBankCode());

            String logo = payResBean.getLogo();
            String disabledLogo = payResBean.getDisabledLogo();
            if (TextUtils.equals(payResBean.getType(), "00")) {
                this.host.paymentType = "1";  //1余额 2储蓄卡
                // Balance payments clear the payment code in the consult pay parameters; card
                // payments copy the stored code in instead.
                WalletPayHelper.getConsultPayParam(this.host).setPaymentCode("");
                String name = payResBean.getName();
                WalletPayHelper.getBankNameView(this.host).setText(name);
                double balance = payResBean.getBalance();

                // Balance 50.00 against an amount of 50.00 takes this enabled branch, while 49.99
                // takes the insufficient-balance branch below.
                if (ArithmeticUtils.isGreaterOrEqual(balance, WalletPayHelper.getAmount(this.host))) {
                    ShowImageUtils.loadImage(logo, WalletPayHelper.getBankLogoView(this.host));
                    WalletPayHelper.getBankCardTailView(this.host).setText("剩余" + ArithmeticUtils.formatMoney(balance) + "元");
                    WalletPayHelper.getBankNameView(this.host).setTextColor(WalletPayHelper.getParentActivity(this.host).getResources().getColor(R.color.defTextGray333));
                    WalletPayHelper.getBankCardTailView(this.host).setTextColor(WalletPayHelper.getParentActivity(this.host).getResources().getColor(R.color.defTextGray999));
                    WalletPayHelper.getBankCardTypeView(this.host).setText("");
                    ClickUtils.setEnabled(WalletPayHelper.getPayNowButton(this.host), true);

                } else {
                    // Insufficient balance: the text gains a shortfall suffix, name and tail turn
                    // grey, the disabled logo loads and the pay button is turned off.
                    WalletPayHelper.getBankCardTailView(this.host).setText("剩余" + ArithmeticUtils.formatMoney(balance) + "元,余额不足");
                    WalletPayHelper.getBankNameView(this.host).setTextColor(WalletPayHelper.getParentActivity(this.host).getResources().getColor(R.color.b2b2b2));
                    WalletPayHelper.getBankCardTailView(this.host).setTextColor(WalletPayHelper.getParentActivity(this.host).getResources().getColor(R.color.b2b2b2));
                    WalletPayHelper.getBankNameView(this.host).setTextColor(WalletPayHelper.getParentActivity(this.host).getResources().getColor(R.color.b2b2b2));
                    ShowImageUtils.loadImage(disabledLogo, WalletPayHelper.getBankLogoView(this.host));
                    WalletPayHelper.getBankCardTypeView(this.host).setText("");
                    ClickUtils.setEnabled(WalletPayHelper.getPayNowButton(this.host), false);
                }
            } else {
                // Any type other than "00", null included, lands here; the pay button is enabled,
                // and tail "1234" shows as "尾号1234".
                this.host.paymentType = "2";
                WalletPayHelper.getConsultPayParam(this.host).setPaymentCode(WalletPayHelper.getPaymentCode(this.host));
                ClickUtils.setEnabled(WalletPayHelper.getPayNowButton(this.host), true);
                String name = payResBean.getName();
                ShowImageUtils.loadImage(logo, WalletPayHelper.getBankLogoView(this.host));
                WalletPayHelper.getBankNameView(this.host).setText(name);
                WalletPayHelper.getBankCardTypeView(this.host).setText("储蓄卡");
                String bankCardTailNo = payResBean.getBankCardTailNo();
                WalletPayHelper.getBankCardTailView(this.host).setText("尾号" + bankCardTailNo);
            }

        }
    }
}
