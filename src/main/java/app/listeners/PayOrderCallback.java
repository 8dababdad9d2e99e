/*
 * Handles the pay-order request. On error, it dismisses the password dialog and passes the
 * exception to the helper's error handling. On success, it reads the order pay serial from the
 * response and installs a finish listener on the code view that carries that serial into the later
 * code check.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class PayOrderCallback implements NetworkCallback {
    public final UnionPayHelper parent;

    public PayOrderCallback(UnionPayHelper unionPayHelper) {
        parent = unionPayHelper;
    }

    @Override
    public void onError(Exception e) {
        parent.payPasswordDialog.dismiss();
        UnionPayHelper.callHandleError(parent, e);
    }

    @Override
    public void onSuccess(String jsonData) {
        String orderPaySn = GsonUtil.fromJson2(jsonData, QueryPayStatusParamsBean.class).getOrderPaySn();
        parent.smsCodeView.setOnFinishListener(new PayFinishCallback(this, orderPaySn));
    }
}
