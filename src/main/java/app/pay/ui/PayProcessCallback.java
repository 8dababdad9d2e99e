/*
 * Network callback for a payment request. On success it parses the order number and branches on
 * the helper's paymentType, and any exception thrown while doing so is passed to onError. Type "1"
 * closes the password popup and loading dialog and finishes the parent activity; when the pay mode
 * is not 5, it first posts a PayStatusBean with status "30". Type "2" closes the popup and shows
 * verification for the order 200 ms later.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class PayProcessCallback implements NetworkCallback {
    public final WalletPayHelper presenter;

    public PayProcessCallback(WalletPayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // If parsing yields null, getOrderPaySn throws, and the catch below routes that to
            // onError.
            QueryPayStatusParamsBean queryPayStatusParamsBean = GsonUtil.fromJson2(result, QueryPayStatusParamsBean.class);
            String orderPaySn = queryPayStatusParamsBean.getOrderPaySn();
            // Other paymentType values do nothing; a null paymentType throws and goes to onError.
            switch (presenter.paymentType) {
                case "1":
                    WalletPayHelper.invokeShowPayingLoading(presenter);

                    if (WalletPayHelper.getPayMode(presenter) != 5) {
                        PayStatusBean payStatusBean = new PayStatusBean();
                        payStatusBean.setPayStatus("30");
                        WalletPayHelper.getPasswordPopup(presenter).dismiss();
                        LoadingUtils.dismissLoadingDialog();
                        EventBus.getDefault().post(payStatusBean);
                        if (WalletPayHelper.getParentActivity(presenter) != null) {
                            WalletPayHelper.getParentActivity(presenter).finish();
                        }
                    } else {
                        WalletPayHelper.getPasswordPopup(presenter).dismiss();
                        LoadingUtils.dismissLoadingDialog();
                        if (WalletPayHelper.getParentActivity(presenter) != null) {
                            WalletPayHelper.getParentActivity(presenter).finish();
                        }
                    }
                    break;
                case "2":
                    WalletPayHelper.getPasswordPopup(presenter).dismiss();
                    WalletPayHelper.getHandler(presenter).postDelayed(new DelayedPayStatusRunnable(this, orderPaySn), 200);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        // If dismissing the popup or invokeHandlePayError throws, a generic failure dialog with
        // one confirm button is shown instead, and its listener does nothing.
        try {
            WalletPayHelper.getPasswordPopup(presenter).dismiss();
            WalletPayHelper.invokeHandlePayError(presenter, e);
        } catch (Exception e1) {
            e1.printStackTrace();
            DialogHelp.showMessageDialog("本次交易失败,请稍候重试或使用其它支付方式", "",
                    "确定", new PayFailureNoopDialogListener(this));
        }
    }
}
