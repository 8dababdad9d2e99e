/*
 * Network callback. On success it reads the order number from the response and passes it to
 * invokeNotifyPayStatus; on error it shows the pay dialog again for the parent activity and the
 * stored view.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class PayStatusQueryCallback implements NetworkCallback {

    public final WalletPayHelper presenter;
    public final View view;

    public PayStatusQueryCallback(WalletPayHelper presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSuccess(String result) {
        // A response that parses to null makes the next line throw, and this method does not catch
        // that.
        QueryPayStatusParamsBean queryPayStatusParamsBean = GsonUtil.fromJson2(result, QueryPayStatusParamsBean.class);
        String orderPaySn = queryPayStatusParamsBean.getOrderPaySn();

        WalletPayHelper.invokeNotifyPayStatus(presenter, orderPaySn);
    }

    @Override
    public void onError(Exception e) {
        presenter.showPayDialog(WalletPayHelper.getParentActivity(presenter), view);
    }
}
