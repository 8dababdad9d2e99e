/*
 * Network callback for the pay-status query that branches on the activity's payWay after parsing
 * the order pay serial from the response. Way 3 closes the bank SMS dialog, and then either
 * publishes a status bean to EventBus and the activity or, for video subtype 5, closes loading and
 * unwinds the activity stack. Way 4 closes the dialog and opens the SMS code panel 200 ms later.
 * Errors go to the activity's error handler, with a generic failure dialog as the last fallback.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

/**
 * 支付情况
 */
public class PayStatusCallback implements NetworkCallback {
    public final TransPayUiHelperActivity activity;

    public PayStatusCallback(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception mE) {
        try {
            // The SMS dialog is closed before the activity's error handling runs.
            TransPayUiHelperActivity.getBankSmsDialog(activity).dismiss();
            TransPayUiHelperActivity.handlePayError(activity, mE);
        } catch (Exception e1) {
            e1.printStackTrace();
            // Reached only if dismissing or handlePayError itself throws.
            DialogHelp.showMessageDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new PayFailDialogListener(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            QueryPayStatusParamsBean queryPayStatusParamsBean = GsonUtil.fromJson2(response, QueryPayStatusParamsBean.class);
            String orderPaySn = queryPayStatusParamsBean.getOrderPaySn();
            // payWay values other than 3 and 4 do nothing after parsing.
            switch (activity.payWay) {
                case 3:
                    TransPayUiHelperActivity.stopBankSmsLoading(activity);
                    if (TransPayUiHelperActivity.getVideoSubType(activity) != 5) {
                        PayStatusBean payStatus = new PayStatusBean();
                        // The same bean goes to EventBus subscribers and to handlePayResult, so
                        // both see one status value.
                        payStatus.setPayStatus("30");
                        TransPayUiHelperActivity.getBankSmsDialog(activity).dismiss();
                        EventBus.getDefault().post(payStatus);
                        TransPayUiHelperActivity.handlePayResult(activity, payStatus);
                    } else {
                        TransPayUiHelperActivity.getBankSmsDialog(activity).dismiss();
                        LoadingUtils.dismissLoadingDialog();
                        // This branch exits through the app's activity stack helper instead of
                        // handlePayResult.
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                    }
                    break;
                case 4:
                    TransPayUiHelperActivity.getBankSmsDialog(activity).dismiss();
                    // The SMS code panel for this orderPaySn opens 200 ms after the dismiss,
                    // through the activity's handler.
                    TransPayUiHelperActivity.getHandler(activity).postDelayed(new ShowPayResultTask(this, orderPaySn), 200);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure, or a null bean that throws when read, is handled the same way as a
            // network error.
            onError(e);
        }
    }
}
