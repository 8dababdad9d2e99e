/*
 * Binds one recharge-offer row. It builds two labels with the amount enlarged by a
 * RelativeSizeSpan, picks one of three tier backgrounds from the recharge amount, and shows or
 * hides a recommend badge. Both amounts are turned into text with String.valueOf before use. The
 * tier check parses that text back to an int. If parsing throws, the labels are already set, but
 * the background and badge stay as the reused holder last had them.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;

import java.util.List;

public class RechargeActiveListAdapter extends BaseQuickAdapter<Wallet9KHomeDataBean.RechargeActivityListBean, BaseViewHolder> {
   public  RechargeActiveListAdapter(int layoutResId, List<Wallet9KHomeDataBean.RechargeActivityListBean> data) {
        super(layoutResId, data);
   }

    @Override
    public void convert(BaseViewHolder helper, Wallet9KHomeDataBean.RechargeActivityListBean item) {
        try {
            String rechargeAmount = String.valueOf(item.getRechargeAmount());
            setRechargeText(helper, rechargeAmount);
            String rewardAmount = String.valueOf(item.getRewardAmount());
            setRewardText(helper, rewardAmount);

            // Tiers: 3000 and up gets the gold background, 1001 to 2999 the silver one, and 1000
            // or less the copper one. For example, 1000 gives copper and 1001 gives silver.
            if (Integer.parseInt(rechargeAmount) >= 3000) {
                helper.getView(R.id.rl_bg).setBackground(Utils.getApp().getResources().getDrawable(R.drawable.gold_three));
            } else if (Integer.parseInt(rechargeAmount) > 1000) {
                helper.getView(R.id.rl_bg).setBackground(Utils.getApp().getResources().getDrawable(R.drawable.silver_two));
            } else {
                helper.getView(R.id.rl_bg).setBackground(Utils.getApp().getResources().getDrawable(R.drawable.copper_one));
            }

            if (item.isIsRecommend()) {
                helper.getView(R.id.item_iv1).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift between recommended and plain offers.
                helper.getView(R.id.item_iv1).setVisibility(View.INVISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The span starts at index 1 because the prefix is exactly one character. For "3000", the
     * label is "充3000元" and the span covers indices 1 to 5, which are the digits only.
     */
    private void setRechargeText(BaseViewHolder helper,String rechargeAmount){
        StringBuilder builder = new StringBuilder();
        String rAmount = builder.append("充").append(rechargeAmount).append("元").toString();

        int start = 1;
        int end = start + rechargeAmount.length();
        SpannableString spannableString = new SpannableString(rAmount);
        // INCLUSIVE_EXCLUSIVE keeps the closing character outside the enlarged span.
        spannableString.setSpan(new RelativeSizeSpan(1.6f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.item_tv1, spannableString);
    }

    /**
     * The prefix has three characters, so the enlarged span starts at index 3. For "200", it
     * covers indices 3 to 6 of "再送您200元".
     */
    private void setRewardText(BaseViewHolder helper, String rewardAmount){
        StringBuilder builder = new StringBuilder();
        String rAmount = builder.append("再送您").append(rewardAmount).append("元").toString();

        int start = 3;
        int end = start + rewardAmount.length();
        SpannableString spannableString = new SpannableString(rAmount);
        spannableString.setSpan(new RelativeSizeSpan(1.6f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.item_tv2, spannableString);
    }
}
