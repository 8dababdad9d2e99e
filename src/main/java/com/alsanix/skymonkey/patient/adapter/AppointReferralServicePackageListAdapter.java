/*
 * Binds each referral service package row to its name, its price with a yuan sign, and its
 * description.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AppointReferralListResponseBean;

import java.util.List;

/**
 * Description:  《转诊挂号服务包列表Adapter》
 */
public class AppointReferralServicePackageListAdapter
        extends BaseQuickAdapter<AppointReferralListResponseBean.DataBean, BaseViewHolder> {

    public AppointReferralServicePackageListAdapter(int layoutResId,
                                                    @Nullable List<AppointReferralListResponseBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, AppointReferralListResponseBean.DataBean item) {
        helper.setText(R.id.tv_serviceName,item.getServiceName());
        // Plain string concatenation, so a null price renders as the yuan sign followed by "null".
        helper.setText(R.id.tv_servicePrice,"￥"+item.getPrice());
        helper.setText(R.id.tv_serviceDesc,item.getServiceExplain());
    }
}
