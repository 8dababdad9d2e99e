/*
 * Fills the pay screen of a TransPayUiHelperActivity from the default payment method the server
 * returns. The parsed bean sets the activity's pay and bank codes, then one of two layouts. Type
 * "00" is a balance-based method whose confirm button depends on the balance covering the required
 * amount. Any other type is a bank card that is always confirmable. Both outcomes dismiss the
 * loading HUD first, and an error does nothing else.
 */
package app.pay.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayVideoPayResBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import app.net.NetworkCallback;

public class TransPayResponseCallback implements NetworkCallback {

    public final TransPayUiHelperActivity activity;

    public TransPayResponseCallback(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        DefaultCostWayVideoPayResBean defaultCostWayVideoResBean = GsonUtil.fromJson2(response, DefaultCostWayVideoPayResBean.class);
        // A null parse leaves the screen as it was.
        if (defaultCostWayVideoResBean != null) {
            TransPayUiHelperActivity.setPayCode(activity, defaultCostWayVideoResBean.getCode());
            TransPayUiHelperActivity.setBankCode(activity, defaultCostWayVideoResBean.getBankCode());
            String defUseLogoUrl = defaultCostWayVideoResBean.getLogo();
            String disableLogUrl = defaultCostWayVideoResBean.getDisabledLogo();
            // Type "00" sets payWay 3 and clears the wallet payment code; every other type sets
            // payWay 4.
            if (TextUtils.equals(defaultCostWayVideoResBean.getType(), "00")) {
                activity.payWay = 3;
                TransPayUiHelperActivity.getWalletPayParam(activity).setPaymentCode("");
                String bankName = defaultCostWayVideoResBean.getName();
                TransPayUiHelperActivity.getBankNameView(activity).setText(bankName);
                double leftBalance = defaultCostWayVideoResBean.getBalance();
                // Equal amounts count as enough: a balance of 80 against a required 80 enables
                // confirm, while 50 against 80 takes the insufficient branch.
                if (ArithmeticUtils.isGreaterOrEqual(leftBalance, TransPayUiHelperActivity.getRequiredAmount(activity))) {
                    ShowImageUtils.loadImage(defUseLogoUrl, TransPayUiHelperActivity.getBankLogoView(activity));
                    TransPayUiHelperActivity.getBalanceView(activity).setText("剩余" + ArithmeticUtils.formatMoney(leftBalance) + "元");
                    // Normal colours and the enabled logo mark the method as usable, and the card
                    // type text is cleared because this method is not a card.
                    TransPayUiHelperActivity.getBankNameView(activity).setTextColor(TransPayUiHelperActivity.getContext(activity).getResources().getColor(R.color.defTextGray333));
                    TransPayUiHelperActivity.getBalanceView(activity).setTextColor(TransPayUiHelperActivity.getContext(activity).getResources().getColor(R.color.defTextGray999));
                    TransPayUiHelperActivity.getBankCardTypeView(activity).setText("");
                    ClickUtils.setEnabled(TransPayUiHelperActivity.getConfirmButton(activity), true);
                } else {
                    // The balance text gains an insufficient-balance suffix, name and balance turn
                    // grey, the disabled logo is shown and confirm is turned off.
                    TransPayUiHelperActivity.getBalanceView(activity).setText("剩余" + ArithmeticUtils.formatMoney(leftBalance) + "元,余额不足");
                    TransPayUiHelperActivity.getBankNameView(activity).setTextColor(TransPayUiHelperActivity.getContext(activity).getResources().getColor(R.color.b2b2b2));
                    TransPayUiHelperActivity.getBalanceView(activity).setTextColor(TransPayUiHelperActivity.getContext(activity).getResources().getColor(R.color.b2b2b2));
                    TransPayUiHelperActivity.getBankNameView(activity).setTextColor(TransPayUiHelperActivity.getContext(activity).getResources().getColor(R.color.b2b2b2));
                    ShowImageUtils.loadImage(disableLogUrl, TransPayUiHelperActivity.getBankLogoView(activity));
                    TransPayUiHelperActivity.getBankCardTypeView(activity).setText("");
                    ClickUtils.setEnabled(TransPayUiHelperActivity.getConfirmButton(activity), false);
                }
            } else {
                activity.payWay = 4;
                // Reads the pay code stored at the top of this method, so setPayCode must stay
                // before this line.
                TransPayUiHelperActivity.getWalletPayParam(activity).setPaymentCode(TransPayUiHelperActivity.getPayCode(activity));
                ClickUtils.setEnabled(TransPayUiHelperActivity.getConfirmButton(activity), true);
                String bankName = defaultCostWayVideoResBean.getName();
                ShowImageUtils.loadImage(defUseLogoUrl, TransPayUiHelperActivity.getBankLogoView(activity));
                TransPayUiHelperActivity.getBankNameView(activity).setText(bankName);
                // The card type is fixed to the debit card label, and the balance line shows the
                // card's tail number instead of a balance.
                TransPayUiHelperActivity.getBankCardTypeView(activity).setText("储蓄卡");
                String cardNumberTail = defaultCostWayVideoResBean.getBankCardTailNo();
                TransPayUiHelperActivity.getBalanceView(activity).setText("尾号" + cardNumberTail);
            }

        }
    }
}
