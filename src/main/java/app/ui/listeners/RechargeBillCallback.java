/*
 * Network callback that fills the recharge detail screen from a bill response. The JSON body is
 * parsed into a RechargeBillNoResponseBean. Its bill number, amount, account summary, creation
 * time and remark go to the matching text views. The bill status is stored on the activity and
 * then read back to update the status view. An error is ignored, so the screen keeps its previous
 * contents.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.RechargeBillNoResponseBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2DetailActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class RechargeBillCallback implements NetworkCallback {
    public final AccountRechargeV2DetailActivity activity;
    public RechargeBillCallback(AccountRechargeV2DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        // If parsing yields null, the first getter throws and none of the fields below are filled.
        RechargeBillNoResponseBean comment = GsonUtil.fromJson2(content, RechargeBillNoResponseBean.class);
        String billNo = comment.getBillNo();
        AccountRechargeV2DetailActivity.getOrderNumText(activity).setText(billNo);
        int amount = comment.getAmount();
        // Concatenating an empty string turns the int amount into text, so 100 is shown as "100".
        AccountRechargeV2DetailActivity.getAmountText(activity).setText(amount + "");
        String accountSummary = comment.getAccountSummary();
        AccountRechargeV2DetailActivity.getAccountNumText(activity).setText(accountSummary);
        // The status is stored first because the next line reads it back from the activity.
        // Reordering these two would update the view with the old status.
        AccountRechargeV2DetailActivity.setRechargeStatus(activity, comment.getBillStatus());
        AccountRechargeV2DetailActivity.accessUpdateStatusView(activity, AccountRechargeV2DetailActivity.getRechargeStatus(activity));
        String createTime = comment.getCreateTime();
        // The creation time string goes through DateUtil.formatGmtDateTime before display, so the
        // view shows its formatted form, not the raw response value.
        String formatGmtDateTime = DateUtil.formatGmtDateTime(createTime);
        AccountRechargeV2DetailActivity.getTimeText(activity).setText(formatGmtDateTime);
        String remark = comment.getRemark();
        // A null or empty remark leaves the failure text as it was instead of blanking it.
        if (!TextUtils.isEmpty(remark)) {
            AccountRechargeV2DetailActivity.getFailureText(activity).setText(remark);
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
