/*
 * Runnable for the no-bound-card withdrawal screen. It shows a success toast with a drawable and
 * then opens the withdrawal detail screen for the detail bean the activity holds.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;
import com.alsanix.skymonkey.patient.walletaccount.WithdrawBalanceDetailActivity;

public class WithdrawNoBindCardDoneRunnable implements Runnable {
    public final WithDrawMoneyNoBindCardActivity activity;

    public WithdrawNoBindCardDoneRunnable(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_submit_uploadcase);
        // The detail bean is read when the runnable runs, not when it is built, so it must be set
        // on the activity by then.
        WithdrawBalanceDetailActivity.start(activity, WithDrawMoneyNoBindCardActivity.getDetailBean(activity));
    }
}
