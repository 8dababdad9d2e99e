package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.TransactionDetailsBean;
import com.alsanix.skymonkey.patient.ui.TransactionDetailsActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * TransactionDetailsActivity 网络回调
 */
public class TransactionDetailsCallback implements NetworkCallback {
    public final TransactionDetailsActivity activity;

    public TransactionDetailsCallback(TransactionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        TransactionDetailsBean payWayData = GsonUtil.fromJson2(response, TransactionDetailsBean.class);
        int paymentMode = payWayData.getData().getOrder().getPaymentMode();
        int amount = payWayData.getData().getOrder().getAmount();
        long beginTime = payWayData.getData().getOrder().getBeginTime();
        int businessId = payWayData.getData().getOrder().getBusinessId();

        // Only mode 1 (balance) and mode 3 (Alipay) set text, and any other mode leaves both
        // labels as they were.
        switch (paymentMode) {
            case 1:
                TransactionDetailsActivity.getPayWayText(activity).setText("余额");
                TransactionDetailsActivity.getPayModeText(activity).setText("余额");
                break;
            case 3:
                TransactionDetailsActivity.getPayWayText(activity).setText("支付宝");
                TransactionDetailsActivity.getPayModeText(activity).setText("支付宝");
                break;
        }


        // The amount is shown as the raw integer, so 1500 displays as 1500 with no unit or
        // decimals. The begin time is formatted by DateUtil.formatDateTime.
        TransactionDetailsActivity.getNumberText(activity).setText(amount + "");
        TransactionDetailsActivity.getTimeText(activity).setText(DateUtil.formatDateTime(beginTime));
        TransactionDetailsActivity.getSerialText(activity).setText(businessId + "");
    }

    @Override
    public void onError(Exception e) {
    }
}
