/*
 * Fills the wallet refund detail screen from a network reply. onSuccess parses the JSON into a
 * detail bean stored on the screen and reads it back to set the amounts, the expert's avatar and
 * name, the refund bill code, the creation time and a status label. It also hides views unused on
 * this screen. The loading overlay is dismissed first on both paths, and errors show a network
 * error toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WalletRefundOederDetailBean;
import com.alsanix.skymonkey.patient.ui.WalletRefundListInfoDetailActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

public class WalletRefundCallback implements NetworkCallback {
    public final WalletRefundListInfoDetailActivity activity;

    public WalletRefundCallback(WalletRefundListInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Dismissed before parsing, so an exception caught below cannot leave the overlay showing.
        LoadingUtils.dismissLoadingHud();
        try {
            // The parsed bean is kept on the screen, and every field below reads it back through
            // the getter rather than from a local variable.
            WalletRefundListInfoDetailActivity.setDetailBean(activity, GsonUtil.
                    fromJson2(result, WalletRefundOederDetailBean.class));


            // Amounts are shown as the yuan sign followed by the value, so an amount of "12.50"
            // reads "￥12.50".
            WalletRefundListInfoDetailActivity.getTvAmount(activity).setText("￥" + WalletRefundListInfoDetailActivity.getDetailBean(activity).getAmount());
            WalletRefundListInfoDetailActivity.getTvGoWhere(activity).setText("9k钱包");
            WalletRefundListInfoDetailActivity.getTvReason(activity).setText(WalletRefundListInfoDetailActivity.getDetailBean(activity).getDesc());
            //赋值订单信息
            AvatarLoadUtil.loadAvatar(WalletRefundListInfoDetailActivity.getIvHeadPhoto(activity),
                    WalletRefundListInfoDetailActivity.getDetailBean(activity).getExpertImage(), DefAvatarSize.SIZE_80, 4);
            // The expert name passes through truncateName before display.
            WalletRefundListInfoDetailActivity.getTvFourth(activity).setText(UiUtils.truncateName(WalletRefundListInfoDetailActivity.getDetailBean(activity).getExpertName()));
            WalletRefundListInfoDetailActivity.getTvFifth(activity).setText("实付金额");
            WalletRefundListInfoDetailActivity.getTvTime(activity).setText("￥" + WalletRefundListInfoDetailActivity.getDetailBean(activity).getPayAmount());
            WalletRefundListInfoDetailActivity.getTvSeventh(activity).setText("退款金额");
            WalletRefundListInfoDetailActivity.getTvLast(activity).setText("￥" + WalletRefundListInfoDetailActivity.getDetailBean(activity).getAmount());
            WalletRefundListInfoDetailActivity.getTvLast(activity).setTextColor(activity.getResources().getColor(R.color.colorff7964));
            // Rows six and eight, the pay view and the refund button are hidden on this refund
            // view.
            WalletRefundListInfoDetailActivity.getTvSixth(activity).setVisibility(View.GONE);
            WalletRefundListInfoDetailActivity.getTvEighth(activity).setVisibility(View.GONE);
            WalletRefundListInfoDetailActivity.getTvPay(activity).setVisibility(View.GONE);
            WalletRefundListInfoDetailActivity.getBtnRefund(activity).setVisibility(View.GONE);
            WalletRefundListInfoDetailActivity.getTvRefundOrderNo(activity).setText(WalletRefundListInfoDetailActivity.getDetailBean(activity).getRefundBillCode());
            // The create time is formatted by parseGmtToMinute before display.
            WalletRefundListInfoDetailActivity.getTvOrderCreateNo(activity).setText(DateUtil.parseGmtToMinute(WalletRefundListInfoDetailActivity.getDetailBean(activity).getCreateTime()));
            // Status codes map to labels: 00 is submitted, 40 is refund in progress, 50 is refund
            // succeeded and 90 is refund failed. Any other code, or null, leaves the status text
            // unchanged.
            if (TextUtils.equals(WalletRefundListInfoDetailActivity.getDetailBean(activity).getStatus(), "00")) {
                WalletRefundListInfoDetailActivity.getTvStatus(activity).setText("提交申请");
            } else if (TextUtils.equals(WalletRefundListInfoDetailActivity.getDetailBean(activity).getStatus(), "40")) {
                WalletRefundListInfoDetailActivity.getTvStatus(activity).setText("退款中");
            } else if (TextUtils.equals(WalletRefundListInfoDetailActivity.getDetailBean(activity).getStatus(), "50")) {
                WalletRefundListInfoDetailActivity.getTvStatus(activity).setText("退款成功");
            } else if (TextUtils.equals(WalletRefundListInfoDetailActivity.getDetailBean(activity).getStatus(), "90")) {
                WalletRefundListInfoDetailActivity.getTvStatus(activity).setText("退款失败");
            }

        } catch (Exception e) {
            // Any failure, such as a null pointer from a missing field, is printed and ends the
            // filling early. Views set before the failure keep their new values, and the rest keep
            // their old ones.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Shows a toast asking the user to retry later, and the screen's views stay as they were.
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast((CharSequence) "网络错误，请稍候重试");
    }
}
