/*
 * Reacts to a completed SMS code on the wallet pay flow with three delayed steps: hide the
 * verification layout, show the bank SMS popup, then check the code against the order pay serial
 * number.
 */
package app.pay.ui;

import android.os.Handler;

import com.alsanix.skymonkey.patient.ui.view.SBView;

/**
 * 验证码输入完成监听
 */
public class CountdownFinishListener implements SBView.CodeCompleteListener {

    public final OrderStatusQueryCallback owner;
    public final String orderPaySn;

    public CountdownFinishListener(OrderStatusQueryCallback owner, String orderPaySn) {
        this.owner = owner;
        this.orderPaySn = orderPaySn;
    }

    @Override
    public void onCodeComplete(String code) {
        WalletPayHelper.getHandler(this.owner.owner).postDelayed(new HideBalanceIconRunnable(this), 100);
        WalletPayHelper.getHandler(this.owner.owner).postDelayed(new ShowBalanceIconRunnable(this), 200);
        // new Handler() binds to the current thread's looper rather than the helper's handler, so
        // only the delays order this step after the other two.
        new Handler().postDelayed(new OrderPaySnLogRunnable(this, code), 500);
    }


}
