/*
 * Binds one hospital per row, loading its image into the rl_image layout through GlideUtils and
 * writing its name.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OnlineAppointHospitalResponseBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class OnLineAppointForHospitalListAdapter extends BaseQuickAdapter<OnlineAppointHospitalResponseBean.DataBean, BaseViewHolder> {

    public OnLineAppointForHospitalListAdapter(int layoutResId, @Nullable List<OnlineAppointHospitalResponseBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OnlineAppointHospitalResponseBean.DataBean item) {


        RelativeLayout imageView =  helper.getView(R.id.rl_image);
        // With a null or empty image URL nothing is loaded, so a recycled row keeps whatever image
        // rl_image showed for its earlier item. The hospital name is still written on every bind.
        if(!TextUtils.isEmpty(item.getHospitalImage())){
            GlideUtils.loadBitmapIntoView(imageView,item.getHospitalImage());
        }
        helper.setText(R.id.tv_hos_name,item.getHospitalName());
    }
}
