/*
 * Binds one row of the not-yet-evaluated orders list, using the same
 * UnEvaluationListResBean.DataBean rows and layout IDs as the evaluated list. Only the label on
 * the second button differs. Order and doctor fields fall back to a fixed placeholder when empty,
 * and the avatar is loaded through GlideUtils or cleared. The second button's final look depends
 * on whether the item has a code. Taps on the second and third buttons are passed to the host
 * through BaseQuickAdapter's child-click listener.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

/**
 * The layout given to the constructor must provide the text views, the avatar view and both button
 * IDs that convert uses.
 */
public class OrderUnEvaluationListFragmentAdapter extends BaseQuickAdapter<UnEvaluationListResBean.DataBean,
        BaseViewHolder> {

    public OrderUnEvaluationListFragmentAdapter(int layoutResId, List<UnEvaluationListResBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UnEvaluationListResBean.DataBean item) {

        // This button's background and color are set again below from the item's code, so those
        // later lines decide how it finally looks.
        TextView tvTwo = helper.getView(R.id.tv_two_button);
        tvTwo.setText("去评价");
        tvTwo.setTextColor(mContext.getResources().getColor(R.color.color_4a7ff0));
        tvTwo.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);

        // Each branch writes the view in both cases, which keeps reused holders from showing a
        // previous order's values.
        if (!TextUtils.isEmpty(item.getOrderTypeDesc())) {
            helper.setText(R.id.tv_order_type_desc, item.getOrderTypeDesc());
        }else {
            helper.setText(R.id.tv_order_type_desc, "无信息");
        }

        if (!TextUtils.isEmpty(item.getDoctorName())) {
            helper.setText(R.id.tv_doc_name, item.getDoctorName());
        }else {
            helper.setText(R.id.tv_doc_name, "无信息");
        }

        if (!TextUtils.isEmpty(item.getDoctorDeptName())) {
            helper.setText(R.id.tv_dept_name, item.getDoctorDeptName());
        }else {
            helper.setText(R.id.tv_dept_name, "无信息");
        }



        if (!TextUtils.isEmpty(item.getDoctorTitleName())) {
            helper.setText(R.id.tv_level_name, item.getDoctorTitleName());
        }else {
            helper.setText(R.id.tv_level_name, "无信息");
        }

        if (!TextUtils.isEmpty(item.getDoctorHospitalName())) {
            helper.setText(R.id.tv_hospital_name, item.getDoctorHospitalName());
        }else {
            helper.setText(R.id.tv_hospital_name, "无信息");
        }

        // No load is made for an empty image URL, and the avatar view is cleared instead.
        if (!TextUtils.isEmpty(item.getDoctorImage())) {
            GlideUtils.loadAvatarImage((CircleImageView) helper.getView(R.id.circle_head_view), item.getDoctorImage());
        } else {
            ((CircleImageView) helper.getView(R.id.circle_head_view)).setImageDrawable(null);
        }

        // The third button's outline does not depend on the item.
        TextView tvThree = helper.itemView.findViewById(R.id.tv_three_button);
        tvThree.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.rect_4a7ff0_bg_stroke_1px_shape));

        TextView tvTwoButton = helper.itemView.findViewById(R.id.tv_two_button);

        // An empty or null code turns the second button gray (#8C9193). Otherwise it stays blue
        // (#4A7FF0), matching the styling at the top of the method.
        if (TextUtils.isEmpty(item.getCode())) {
            tvTwoButton.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));
            tvTwoButton.setTextColor(Color.parseColor("#8C9193"));
        } else {
            tvTwoButton.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.rect_4a7ff0_bg_stroke_1px_shape));
            tvTwoButton.setTextColor(Color.parseColor("#4A7FF0"));
        }

        // The host tells the two buttons apart by view ID in its child-click callback.
        helper.addOnClickListener(R.id.tv_three_button);
        helper.addOnClickListener(R.id.tv_two_button);
    }
}
