/*
 * Fills the account reward detail screen from a reward bill reply: the amount, business type,
 * status and creation time are parsed from the JSON and written into the activity's views, while
 * errors are ignored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.RewardBillResponseBean;
import com.alsanix.skymonkey.patient.ui.AccountRewardDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class RewardBillResponseCallback implements NetworkCallback {
    private final AccountRewardDetailInfoActivity activity;

    public RewardBillResponseCallback(AccountRewardDetailInfoActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String response) {
        RewardBillResponseBean rewardBillResponseBean = GsonUtil.fromJson2(response, RewardBillResponseBean.class);
        int amount = rewardBillResponseBean.getAmount();
        // The integer amount becomes text by concatenation with an empty string; for example, 120
        // becomes "120".
        AccountRewardDetailInfoActivity.getAmountText(activity).setText(amount + "");

        String bizType = rewardBillResponseBean.getBizType();
        AccountRewardDetailInfoActivity.getAccountNumText(activity).setText(bizType);

        AccountRewardDetailInfoActivity.setStatus(activity, rewardBillResponseBean.getStatus());
        // The status is stored on the activity first and then read back for applyStatus, so the
        // screen reflects the stored value.
        AccountRewardDetailInfoActivity.applyStatus(activity, AccountRewardDetailInfoActivity.getStatus(activity));

        String time = rewardBillResponseBean.getCreateTime();
        // The raw creation time string is converted by DateUtil.formatGmtDateTime before display.
        AccountRewardDetailInfoActivity.getTimeNumText(activity).setText(DateUtil.formatGmtDateTime(time));
    }

    @Override
    public void onError(Exception e) {
    }
}
