/*
 * Loads wallet home data into VideoPackageServicePayActivity. On success it parses the body as
 * Wallet9KHomeDataBean and copies the pay-password flag, card count, balance and realname type
 * into the activity. It also saves the flag to legacy preferences, fills the recharge promotion
 * text and sets the balance label. An exception is printed and stops the remaining steps, so later
 * fields keep their previous values.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;

import java.util.List;

import app.net.NetworkCallback;

public class WalletHomeCallback implements NetworkCallback {
    private final VideoPackageServicePayActivity activity;

    public WalletHomeCallback(VideoPackageServicePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String s) {
        try {
            // The HUD is dismissed before parsing, so it closes even when parsing throws.
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean bean = GsonUtil.fromJson2(s, Wallet9KHomeDataBean.class);
            boolean isSetPayPassword = bean.isIsSetPayPassword();
            VideoPackageServicePayActivity.setHasPayPassword(activity,isSetPayPassword);
            int bankCardNum = bean.getBankCardNum();
            VideoPackageServicePayActivity.setBankCardNum(activity,bankCardNum);
            Logger.logInfo("AppointmentPayActivity", "bankCardNum:" + VideoPackageServicePayActivity.getBankCardState(activity));

            // The preference is written from the activity's hasPayPassword, which is read after
            // setHasPayPassword has run above.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2", VideoPackageServicePayActivity.hasPayPassword(activity));

            List<Wallet9KHomeDataBean.RechargeActivityListBean> rechargeActivityList = bean.getRechargeActivityList();
            // The null check sits in the loop condition, so a missing list skips the loop. Each
            // recommended entry overwrites the text, so the last one wins; with none recommended,
            // the view keeps its earlier text.
            for (int i = 0; rechargeActivityList != null && i < rechargeActivityList.size(); i++) {
                boolean isOpen = bean.getRechargeActivityList().get(i).isIsRecommend();
                if (isOpen) {
                    String rechargeAmount = String.valueOf(rechargeActivityList.get(i).getRechargeAmount());
                    String rewardAmount = String.valueOf(rechargeActivityList.get(i).getRewardAmount());
                    VideoPackageServicePayActivity.getGoodInfoView(activity).setText("充值"+rechargeAmount+"就送"+rewardAmount);
                }
            }

            double balance = bean.getBalance();

            // The balance is stored before the label is built, yet the label shows
            // getDisplayAmount rather than this balance.
            VideoPackageServicePayActivity.setBalance(activity,balance);
            // The label is set for every subtype except 4. For subtype 4 it is set only when isAdd
            // is true or the renewal duration is positive; otherwise the view is left unchanged.
            if (VideoPackageServicePayActivity.getVideoSubType(activity) != 4) {
                // Example: an amount formatted as "12.50" has length 5, giving the range 3 to 9.
                // The four-character prefix "(余额￥" puts ￥ at index 3 and the amount at indices 4
                // to 8.
                VideoPackageServicePayActivity.getWalletBalanceView(activity).setText(SpanStringUtil.colorSpanRange("(余额￥" + ArithmeticUtils.formatMoney(VideoPackageServicePayActivity.getDisplayAmount(activity)) + "、银行卡支付)",
                        3, ArithmeticUtils.formatMoney(VideoPackageServicePayActivity.getDisplayAmount(activity)).length() + 4, R.color.colorff7964));
            } else {
                if (VideoPackageServicePayActivity.isAdd(activity)) {
                    VideoPackageServicePayActivity.getWalletBalanceView(activity).setText(SpanStringUtil.colorSpanRange("(余额￥" + ArithmeticUtils.formatMoney(VideoPackageServicePayActivity.getDisplayAmount(activity)) + "、银行卡支付)",
                            3, ArithmeticUtils.formatMoney(VideoPackageServicePayActivity.getDisplayAmount(activity)).length() + 4, R.color.colorff7964));
                } else {
                    if (VideoPackageServicePayActivity.getRenewalDuration(activity) > 0) {
                        VideoPackageServicePayActivity.getWalletBalanceView(activity).setText(SpanStringUtil.colorSpanRange("(余额￥" + ArithmeticUtils.formatMoney(VideoPackageServicePayActivity.getDisplayAmount(activity)) + "、银行卡支付)",
                                3, ArithmeticUtils.formatMoney(VideoPackageServicePayActivity.getDisplayAmount(activity)).length() + 4, R.color.colorff7964));
                    }
                }
            }

            int realnameType = bean.getRealnameType();
            VideoPackageServicePayActivity.setRealnameType(activity,realnameType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
