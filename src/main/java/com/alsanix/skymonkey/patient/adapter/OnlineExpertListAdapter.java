/*
 * Binds doctor rows whose layout depends on each item's type, showing online or offline state,
 * avatar, name, title, department, counts, score and a flattened specialty string.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OnlineDataBean;
import com.alsanix.skymonkey.patient.ui.view.RoundImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.List;

public class OnlineExpertListAdapter extends BaseMultiItemQuickAdapter<OnlineDataBean.DataBean, BaseViewHolder> {

    public OnlineExpertListAdapter(List<OnlineDataBean.DataBean> data) {
        super(data);
        Logger.logInfo(BaseQuickAdapter.TAG, "data=" + data);
        // Maps item types 3, 2 and 1 to three layouts, and BaseMultiItemQuickAdapter picks the
        // layout from the type each DataBean reports. All three layouts therefore need every view
        // id that convert looks up, because scoreView is used without a null check.
        addItemType(3, R.layout.item_online_blue_doctor);
        addItemType(2, R.layout.item_online_green_doctor);
        addItemType(1, R.layout.item_online_red_doctor);
    }


    @Override
    public void convert(BaseViewHolder holder, OnlineDataBean.DataBean data) {

        RelativeLayout scoreView = holder.getView(R.id.score_rl);

        // Online rows show the online badge and the score block. Offline rows show the offline
        // badge and set the score block to GONE, so it takes no space.
        if (data.isIsOnline()) {
            holder.setVisible(R.id.image_online, true);
            holder.setVisible(R.id.image_offline, false);
            scoreView.setVisibility(View.VISIBLE);
        } else {
            holder.setVisible(R.id.image_online, false);
            holder.setVisible(R.id.image_offline, true);
            scoreView.setVisibility(View.GONE);
        }
        final RoundImageView imageView = holder.getView(R.id.doctor_head_icon);
        //医生头像
        GlideUtils.loadDoctorAvatar(imageView, data.getImage());
        holder.setText(R.id.tv_doc_name, data.getHospitalName());
        //处理名字长短不一的问题
        holder.setText(R.id.tv_doc_name, UiUtils.truncateName(data.getName()));
        Logger.logInfo("VisitingExpertListAdapter", data.getTitleName());
        holder.setText(R.id.doctor_level, data.getTitleName());
        holder.setText(R.id.dept_name_tv, data.getDeptName());
        // The empty-string prefix turns each number into text, so the CharSequence overload of
        // setText is used.
        holder.setText(R.id.service_count_tv, "" + data.getServiceCount());
        holder.setText(R.id.score_tv, "" + data.getScore());
        holder.setText(R.id.order_count_tv, "" + data.getOrderCount());
        // Uses the same flattening as the other doctor lists: [a, b] becomes a   b.
        holder.setText(R.id.special_tv, data.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\]", "").replaceAll("\\[", ""));
    }

}
