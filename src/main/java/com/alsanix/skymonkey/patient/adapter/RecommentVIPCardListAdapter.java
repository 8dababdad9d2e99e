/*
 * Binds each VIP card entry to a list row. The item's title and price fill four text views. A
 * recommend icon is shown or removed according to the item's recommended flag. The row background
 * switches between a yellow and a white rounded shape according to the item's select flag.
 * Selection lives in the data item, so a change appears only when the row is bound again.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.VipCardBean;

import java.util.List;

/**
 * VIP会员卡列表Adapter
 */
public class RecommentVIPCardListAdapter extends BaseQuickAdapter<VipCardBean.DataBean, BaseViewHolder> {

    public RecommentVIPCardListAdapter(@LayoutRes int layoutResId, @Nullable List<VipCardBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, VipCardBean.DataBean item) {
        // The title is used twice, once here and once inside the validity text below, so both
        // change together.
        helper.setText(R.id.tv_one_year, item.getTitle() + "VIP会员");
        helper.setText(R.id.tv_money, "￥" + item.getPrice());
        helper.setText(R.id.tv_oneyear_5000, "充值" + item.getPrice() + "元立享VIP会员,金额可消费");
        helper.setText(R.id.tv_validity_rec, "(有效期" + item.getTitle() + ")");
        /** 推荐标记 */
        if (item.isIsRecommended()) {
            // Both branches set visibility because RecyclerView reuses rows, and a reused row
            // would otherwise keep the icon state of the item it showed before.
            helper.getView(R.id.iv_recomment_icon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_recomment_icon).setVisibility(View.GONE);
        }

        /** 选中或未选中*/
        if (item.isSelect()) {
            // The background is set in both branches for the same reuse reason.
            helper.getView(R.id.rl_root).setBackground(Utils.getApp().getResources().getDrawable(R.drawable.shape_yellow_rect_6px));
        } else {
            helper.getView(R.id.rl_root).setBackground(Utils.getApp().getResources().getDrawable(R.drawable.shape_white_rect_6px));
        }
    }
}
