/*
 * Background job that runs the Alipay SDK payment for orderInfo and hands the result map to the
 * activity's pay handler as a message with what 1.
 */
package app.pay.ui;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;

import java.util.Map;

public class AlipayPayTask implements Runnable {
    public final AlipayActivity activity;
    public final String orderInfo;

    public AlipayPayTask(AlipayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow returns, and only then is the map sent on through
        // msg.obj.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        AlipayActivity.getPayHandler(activity).sendMessage(msg);
    }
}
