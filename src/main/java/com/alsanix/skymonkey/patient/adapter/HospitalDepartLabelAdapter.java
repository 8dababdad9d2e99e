/*
 * Shows hospital departments as labels, each reading the department name followed by its expert
 * count in parentheses. For example, a count of 12 gives name(12). The count is also logged on
 * every bind.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HospitalDetailBean;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.click.HospitalDepartLabelClickListener;

import java.util.List;

public class HospitalDepartLabelAdapter extends BaseQuickAdapter<HospitalDetailBean.HospitalBean.DeptListBean, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public HospitalDepartLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HospitalDepartLabelAdapter(List<HospitalDetailBean.HospitalBean.DeptListBean> data) {
        super(data);
    }

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public HospitalDepartLabelAdapter(int layoutResId, List<HospitalDetailBean.HospitalBean.DeptListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final HospitalDetailBean.HospitalBean.DeptListBean item) {
        helper.setText(R.id.label_tv, item.getName() + "(" + item.getExpertCount() + ")");
        Logger.logInfo("HospitalDepartLabelAdapter", "item.getExpertNum():" + item.getExpertCount());
        // Each bind installs a new adapter-wide item click listener that holds this adapter and
        // the holder just bound. It replaces the listener set by the previous bind.
        setOnItemClickListener(new HospitalDepartLabelClickListener(this, helper));
    }
}
