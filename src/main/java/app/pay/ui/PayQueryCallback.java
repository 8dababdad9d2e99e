/*
 * Network callback for a TransPayUiHelperActivity pay request: on error it dismisses the pay
 * dialog and hands the exception to handlePayError; on success it starts the countdown and wires
 * the code view to a PayStatusCallback3.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class PayQueryCallback implements NetworkCallback {
    public final TransPayUiHelperActivity activity;

    public PayQueryCallback(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        TransPayUiHelperActivity.getPayDialog(activity).dismiss();
        TransPayUiHelperActivity.handlePayError(activity, e);
    }

    @Override
    public void onSuccess(String jsonStr) {
        // The response is parsed as QueryPayStatusParamsBean and only its orderPaySn is kept,
        // passed on to the code-complete listener.
        String orderPaySn =
                GsonUtil.fromJson2(jsonStr, QueryPayStatusParamsBean.class).getOrderPaySn();
        activity.startCountDown();
        TransPayUiHelperActivity.getCodeView(activity)
                .setOnFinishListener(new PayStatusCallback3(this, orderPaySn));
    }
}
