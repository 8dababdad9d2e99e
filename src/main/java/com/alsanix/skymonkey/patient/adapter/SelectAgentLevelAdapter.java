/*
 * Binds each agent level option with its icon, name, price and remark, and mirrors the item's own
 * isSelected flag onto the row and its arrow. The adapter never changes the selection itself;
 * whoever sets the flag must refresh the list so the rows redraw.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SelectAgentLevelItemResponseBean;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class SelectAgentLevelAdapter extends BaseQuickAdapter<SelectAgentLevelItemResponseBean.AgentLevelItemBean, BaseViewHolder> {


    public SelectAgentLevelAdapter(int layoutResId, @Nullable List<SelectAgentLevelItemResponseBean.AgentLevelItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectAgentLevelItemResponseBean.AgentLevelItemBean item) {
        // Any exception thrown while binding is printed and swallowed, so the row keeps whatever
        // was bound before the failure.
        try {
            ImageView ivBg = (ImageView) holder.getView(R.id.iv_level_icon);
            RelativeLayout rlIconBg = (RelativeLayout) holder.getView(R.id.rl_agent_level_item);
            GlideUtils.loadAvatarImage(ivBg, item.getIcon());
            holder.setText(R.id.tv_agent_level_name, item.getName());
            // The amount passes through ArithmeticUtils.formatMoney and is wrapped as ￥ + value +
            // 元.
            holder.setText(R.id.tv_agent_price, "￥" + ArithmeticUtils.formatMoney(item.getAmt()).concat("元"));
            holder.setText(R.id.tv_agent_level_introduce, item.getRemark());
            // Only the selected row shows its remark. Other rows pass false to setGone, which
            // hides the remark, and they clear the selected state on both the row and the arrow.
            if (item.isSelected()) {
                holder.getView(R.id.rl_agent_level_item).setSelected(true);
                holder.getView(R.id.iv_arrow).setSelected(true);
                holder.setVisible(R.id.tv_agent_level_introduce, true);
            } else {
                holder.getView(R.id.rl_agent_level_item).setSelected(false);
                holder.getView(R.id.iv_arrow).setSelected(false);
                holder.setGone(R.id.tv_agent_level_introduce, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
