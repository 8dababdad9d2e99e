/*
 * Fills the spend-detail screen from a bill request. Both outcomes first dismiss the loading
 * overlay, and an error does nothing more, so the views keep whatever they held. On success the
 * JSON is parsed into a SpendBillResponseBean, and its amount, a fixed account label, the
 * formatted creation time and the remark are written into the activity's views. The entry is then
 * marked as a successful payment in green, and the contact-service link is shown.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SpendBillResponseBean;
import com.alsanix.skymonkey.patient.ui.AccountSpendDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class AccountSpendCallback implements NetworkCallback {
    public final AccountSpendDetailInfoActivity activity;

    public AccountSpendCallback(AccountSpendDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        SpendBillResponseBean billResponseBean = GsonUtil.fromJson2(data, SpendBillResponseBean.class);
        int amount = billResponseBean.getAmount();
        // amount + "" turns the int into plain decimal text, e.g. 1500 shows as "1500" with no
        // currency formatting.
        AccountSpendDetailInfoActivity.getAmountText(activity).setText(amount + "");
        AccountSpendDetailInfoActivity.getAccountNumText(activity).setText("9K钱包");
        String rawDate = billResponseBean.getCreateTime();
        AccountSpendDetailInfoActivity.getTimeNumText(activity).setText(DateUtil.formatGmtDateTime(rawDate));
        String remark = billResponseBean.getRemark();
        AccountSpendDetailInfoActivity.getFailureText(activity).setText(remark);
        // The status icon and the green text colour below are fixed, so every successful response
        // is shown as paid whatever the bill contains.
        AccountSpendDetailInfoActivity.getStatusIcon(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.know_video_sel));
        AccountSpendDetailInfoActivity.getTypeWordText(activity).setText("支付成功");
        AccountSpendDetailInfoActivity.getTypeWordText(activity).setTextColor(activity.getResources().getColor(R.color.color2DBF78));
        AccountSpendDetailInfoActivity.getContactServiceText(activity).setVisibility(View.VISIBLE);
    }
}
