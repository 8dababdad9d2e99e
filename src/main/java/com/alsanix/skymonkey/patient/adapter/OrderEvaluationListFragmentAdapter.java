/*
 * Binds one row of the evaluated-orders list. For each UnEvaluationListResBean.DataBean it fills
 * the order type and the doctor's name, department, title and hospital, and uses a fixed
 * placeholder for any value that is null or empty. It loads the doctor avatar through GlideUtils
 * or clears it, then styles the two action buttons. The second button gets its label first, and
 * its final background and text color are then chosen from the item's code. Taps on both buttons
 * go to the host through BaseQuickAdapter's child-click listener rather than being handled here.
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
 * Rows are inflated from the layout passed to the constructor, which must contain every view ID
 * that convert looks up.
 */
public class OrderEvaluationListFragmentAdapter extends BaseQuickAdapter<UnEvaluationListResBean.DataBean, BaseViewHolder> {

    public OrderEvaluationListFragmentAdapter(int layoutResId, List<UnEvaluationListResBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UnEvaluationListResBean.DataBean item) {
        // The label stays fixed, but the background and color set here are overwritten further
        // down by the code-based styling.
        TextView tvTwo = helper.getView(R.id.tv_two_button);
        tvTwo.setText("查看评价");
        tvTwo.setTextColor(mContext.getResources().getColor(R.color.color_4a7ff0));
        tvTwo.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);


        // Every text field writes either the value or the placeholder, so a recycled holder never
        // keeps the text of the row it showed before.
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

        // With an empty image URL no load is started and the view's drawable is cleared.
        if (!TextUtils.isEmpty(item.getDoctorImage())) {
            GlideUtils.loadAvatarImage((CircleImageView) helper.getView(R.id.circle_head_view), item.getDoctorImage());
        } else {
            helper.setImageDrawable(R.id.circle_head_view, null);
        }

        // The third button always gets the blue outline, whatever the item holds.
        TextView tvThree = helper.itemView.findViewById(R.id.tv_three_button);
        tvThree.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.rect_4a7ff0_bg_stroke_1px_shape));

        TextView tvTwoButton = helper.itemView.findViewById(R.id.tv_two_button);

        // For example, a code of "" or null gives the gray outline and #8C9193 text, and any
        // non-empty code gives the blue outline and #4A7FF0 text.
        if (TextUtils.isEmpty(item.getCode())) {
            tvTwoButton.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));
            tvTwoButton.setTextColor(Color.parseColor("#8C9193"));
        } else {
            tvTwoButton.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.rect_4a7ff0_bg_stroke_1px_shape));
            tvTwoButton.setTextColor(Color.parseColor("#4A7FF0"));
        }

        // Registering both IDs sends their taps to the item-child-click listener set on this
        // adapter, which receives the row position to find the order.
        helper.addOnClickListener(R.id.tv_three_button);
        helper.addOnClickListener(R.id.tv_two_button);
    }
}
