/*
 * Finishes a withdrawal on WithDrawMoneyActivity when run: it shows a success toast with a
 * drawable and then opens WithdrawBalanceDetailActivity with the activity's current withdraw
 * detail.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;
import com.alsanix.skymonkey.patient.walletaccount.WithdrawBalanceDetailActivity;

public class WithdrawSubmitRunnable implements Runnable {

    public final WithDrawMoneyActivity activity;

    public WithdrawSubmitRunnable(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_submit_uploadcase);
        // Reads the detail when the runnable executes, so it uses whatever detail the activity
        // holds at that moment.
        WithdrawBalanceDetailActivity.start(activity, WithDrawMoneyActivity.getWithDrawDetail(activity));
    }
}
