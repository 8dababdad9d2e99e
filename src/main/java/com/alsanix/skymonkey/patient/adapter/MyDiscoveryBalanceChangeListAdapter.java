/*
 * Binds balance-change records to a list row. Type description, amount and creation time are
 * filled for every record, with the time converted by DateUtil.gmtStringToDateTime. The remark
 * type then decides whether the remark line is shown and which prefix label it carries.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DiscoveryBalaceChangeResponseBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class MyDiscoveryBalanceChangeListAdapter extends BaseQuickAdapter<DiscoveryBalaceChangeResponseBean.DataBean,BaseViewHolder> {
    public MyDiscoveryBalanceChangeListAdapter(List<DiscoveryBalaceChangeResponseBean.DataBean> data,int res) {
        super(res,data);
    }

    /**
     * Fills the three fields every record has, whatever its remark type.
     */
    private void bindBalanceChangeFields(BaseViewHolder holder,DiscoveryBalaceChangeResponseBean.DataBean item){
        holder.setText(R.id.tv_item_discovery_sys_info_title,item.getBizTypeDesc());
        holder.setText(R.id.tv_item_info_content,item.getAmount());
        holder.setText(R.id.tv_item_sysinfo_time, DateUtil.gmtStringToDateTime(item.getCreateTime()));
    }
    @Override
    public void convert(BaseViewHolder helper, DiscoveryBalaceChangeResponseBean.DataBean item) {
        bindBalanceChangeFields(helper,item);

        // Only remark types 0, 1 and 2 are handled: 0 hides ll_spend_way, and 1 and 2 show it.
        switch (item.getRemarkType()){
            case 0://无
                helper.setVisible(R.id.ll_spend_way,false);
                break;
            // Types 1 and 2 put the remark in the same text view and differ only in the hint
            // label, a doctor label for 1 and a hospital label for 2.
            case 1:
                helper.setVisible(R.id.ll_spend_way,true);
                helper.setText(R.id.tv_change_way_hint, "咨询医生：");
                helper.setText(R.id.tv_doctor_info,item.getRemark());
                break;
            case 2:
                helper.setVisible(R.id.ll_spend_way,true);
                helper.setText(R.id.tv_change_way_hint, "会诊医院：");
                helper.setText(R.id.tv_doctor_info,item.getRemark());
                break;
        }
    }
}
