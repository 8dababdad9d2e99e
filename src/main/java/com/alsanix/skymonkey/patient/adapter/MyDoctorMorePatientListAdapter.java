/*
 * Binds each patient's name into a row and marks the selected patient by showing the row's bottom
 * line and putting the name view in its selected state.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.MyDoctorPatientListResponse;

import java.util.List;

public class MyDoctorMorePatientListAdapter extends BaseQuickAdapter<MyDoctorPatientListResponse.DataBean, BaseViewHolder> {
    public MyDoctorMorePatientListAdapter(int layoutResId, @Nullable List<MyDoctorPatientListResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyDoctorPatientListResponse.DataBean item) {
        helper.setText(R.id.tv_name, item.getPatientName());
        // Both branches set the line and the selected state, because a recycled row otherwise
        // keeps the look of the patient it last showed.
        if (item.isIsSelected()) {//被选中
            helper.setVisible(R.id.bottom_line, true);
            helper.getView(R.id.tv_name).setSelected(true);
        } else {
            helper.setVisible(R.id.bottom_line, false);   //不可见
            helper.getView(R.id.tv_name).setSelected(false);
        }
    }
}
