/*
 * Binds one schedule slot per row: the price pair, the booking button's label and selected state,
 * and a line with the date and start–end times. Each branch sets both text and visibility because
 * rows are recycled and would otherwise keep an earlier slot's state.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquirySchedulResponseBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class OfflineFaceInquirySchedulAdapter extends BaseQuickAdapter<OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean, BaseViewHolder> {

    public OfflineFaceInquirySchedulAdapter(int layoutResId, @Nullable List<OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean item) {


        // The discounted price shows only when totalSeat minus initSeat is below surplusSeat. With
        // total 10, init 4 and surplus 7 the test is 6 < 7, so both prices show; with surplus 6 it
        // is 6 < 6, which is false, so only the plain price shows.
        if (item.getTotalSeat()-item.getInitSeat()<item.getSurplusSeat()) {
            helper.setText(R.id.tv_preferen_price, "￥" + item.getPreferentialPrice());
            helper.setText(R.id.tv_original_price, "原价:￥" + item.getPrice());
            helper.setVisible(R.id.tv_preferen_price,true);
            helper.setVisible(R.id.tv_original_price,true);
        } else {
            helper.setText(R.id.tv_preferen_price, "￥" + item.getPrice());
            helper.setText(R.id.tv_original_price, "原价:￥" + item.getPrice());
            helper.setVisible(R.id.tv_preferen_price,true);
            helper.setVisible(R.id.tv_original_price,false);//如果没有优惠，就隐藏价格旁边的原价，and 那条线
        }


        if (item.isIsOpen() ) {
            helper.setText(R.id.tv_appoint_button, "预约");
            ((TextView) helper.getView(R.id.tv_appoint_button)).setSelected(true);
        } else {
            helper.setText(R.id.tv_appoint_button, "未开放");
            ((TextView) helper.getView(R.id.tv_appoint_button)).setSelected(false);
        }

        String currentDataString = DateUtil.formatDateTimeMinute(item.getStartTime());

        // Takes the date from characters 0–9 and the hour and minute from characters 11–15 of the
        // formatted string. A string shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        String currentDate = currentDataString.substring(0, 10);
        String start = currentDataString.substring(11, 16);
        String end = DateUtil.formatDateTimeMinute(item.getEndTime()).substring(11, 16);
        helper.setText(R.id.tv_time, "[" + currentDate + "]" + " " + start + "—" + end);

    }
}
