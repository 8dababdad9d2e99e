/*
 * Binds recommended hospitals into rows showing the name, the level name, a hospital image loaded
 * through GlideUtils, and the department list as tags in a LabelsView.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotHospitalRecommanResponseBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

public class HotHospitalRecommonAdapter extends BaseQuickAdapter<HotHospitalRecommanResponseBean.DataBean, BaseViewHolder> {

    public HotHospitalRecommonAdapter(int layoutResId, @Nullable List<HotHospitalRecommanResponseBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(final BaseViewHolder helper, final HotHospitalRecommanResponseBean.DataBean item) {
        // All binding steps share one try, so an exception in any step skips the steps after it,
        // prints the stack trace and logs the message. Appending an empty string makes a null
        // message log as null.
        try {
            helper.setText(R.id.item_hospital_name, item.getName());
            helper.setText(R.id.item_hospital_level, item.getLevelName());
            GlideUtils.loadHospitalImage((ImageView) helper.getView(R.id.iv_hospital), item.getImage());


            LabelsView labelsView = helper.getView(R.id.labels);
            labelsView.setLabels(item.getDeptList());

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("HotHospitalRecommonAdapter", e.getMessage() + "");
        }
    }


}
