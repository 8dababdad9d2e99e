/*
 * Binds patient records to a horizontal selector row: each item shows the patient name, and the
 * record's selected flag controls both the bottom underline and the name view's selected state.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.MyDoctorPatientListResponse;

import java.util.List;

public class MyDoctorHorizontalPatientListAdapter extends BaseQuickAdapter<MyDoctorPatientListResponse.DataBean,BaseViewHolder> {
    public MyDoctorHorizontalPatientListAdapter( int layoutResId, @Nullable List<MyDoctorPatientListResponse.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, MyDoctorPatientListResponse.DataBean item) {
        helper.setText(R.id.tv_name,item.getPatientName());
        // Both branches set both values explicitly, so a recycled row never keeps the previous
        // patient's highlight; because selection is read from the data flag, changing it means
        // updating the flags and refreshing the adapter.
        if(item.isIsSelected()){
            helper.setVisible(R.id.bottom_line,true);
            helper.getView(R.id.tv_name).setSelected(true);
        }else{
            helper.setVisible(R.id.bottom_line,false);
            helper.getView(R.id.tv_name).setSelected(false);
        }

    }
}
