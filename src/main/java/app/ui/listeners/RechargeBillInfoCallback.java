/*
 * Fills the detail screen of AccountRechargeListInfoActivity from a recharge bill reply, with the
 * bill number, amount, account summary, status, creation time and remark each going to their own
 * view. The status is also stored in the activity before it is shown. Everything runs inside one
 * try block, so a failure at any step stops the remaining steps and is only printed; onError does
 * nothing.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.RechargeBillNoResponseBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeListInfoActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

/**
 * NetworkCallback that parses the recharge bill JSON and populates the views of
 * {@link AccountRechargeListInfoActivity}.
 */
public class RechargeBillInfoCallback implements NetworkCallback {

    public final AccountRechargeListInfoActivity activity;

    public RechargeBillInfoCallback(AccountRechargeListInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            RechargeBillNoResponseBean responseBean = GsonUtil.fromJson2(result, RechargeBillNoResponseBean.class);
            String billNo = responseBean.getBillNo();
            AccountRechargeListInfoActivity.getOrderNumText(activity).setText(billNo);
            int amount = responseBean.getAmount();
            // Concatenating with an empty string turns the int amount into its decimal text, so
            // 1500 shows as "1500" with no unit or decimal point added.
            AccountRechargeListInfoActivity.getAmountText(activity).setText("" + amount);
            String accountSummary = responseBean.getAccountSummary();
            AccountRechargeListInfoActivity.getAccountNumText(activity).setText(accountSummary);
            AccountRechargeListInfoActivity.setStatus(activity, responseBean.getBillStatus());
            // The status is stored, then read back for showStatus, so the view shows the value
            // just parsed.
            AccountRechargeListInfoActivity.showStatus(activity, AccountRechargeListInfoActivity.getStatus(activity));
            String createTime = responseBean.getCreateTime();
            // The raw create time is passed through DateUtil.formatGmtDateTime before display
            // instead of being shown as received.
            AccountRechargeListInfoActivity.getTimeText(activity).setText(DateUtil.formatGmtDateTime(createTime));
            AccountRechargeListInfoActivity.getFailureText(activity).setText(responseBean.getRemark());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
