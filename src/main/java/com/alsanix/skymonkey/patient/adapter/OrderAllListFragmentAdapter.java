/*
 * Binds one order per row of the all-orders list: status text and colour, order type, time, doctor
 * and hospital, plus up to three action buttons. The buttons' labels, backgrounds and visibility
 * depend on the order status. The doctor avatar, department and title appear only for order types
 * up to 6. Visibility is set on every bind because rows are recycled. Clicks on the three buttons
 * go through the library's item child click mechanism, so a listener registered for child clicks
 * receives them.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class OrderAllListFragmentAdapter extends BaseQuickAdapter<OrderAllListResponse.DataBean, BaseViewHolder> {

    public OrderAllListFragmentAdapter(int layoutResId, List<OrderAllListResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderAllListResponse.DataBean item) {
        // Fetched once before the branches; the switch blocks below set their text and background
        // directly.
        TextView tvThree = (TextView) helper.itemView.findViewById(R.id.tv_three_button);
        TextView tvTwo = (TextView) helper.itemView.findViewById(R.id.tv_two_button);
        TextView tvOne = (TextView) helper.itemView.findViewById(R.id.tv_one_button);
        // Only status 20 gets #8C9193; every other status, null included, gets #F68834. The colour
        // is set even when the status description below is empty.
        if(TextUtils.equals(item.getOrderStatus(),"20")){
            helper.setTextColor(R.id.tv_order_status, Color.parseColor("#8C9193"));
        }else {
            helper.setTextColor(R.id.tv_order_status,Color.parseColor("#F68834"));
        }

        if(!TextUtils.isEmpty(item.getOrderStatusDesc())){
            helper.setText(R.id.tv_order_status,item.getOrderStatusDesc());
        }
        // Integer.parseInt throws NumberFormatException on a null or non-numeric orderType, and
        // that exception leaves convert. Types above 6 set the avatar, department and title to
        // GONE: type 7 hides them, while type 6 shows and fills them.
        if(Integer.parseInt(item.getOrderType())> 6){
            helper.setGone(R.id.circle_head_view,false);
            helper.setGone(R.id.tv_dept_name,false);
            helper.setGone(R.id.tv_level_name,false);
        }else{
            // setVisible(true) is needed because a recycled row may come from a type above 6 whose
            // views were set GONE.
            helper.setVisible(R.id.circle_head_view,true);
            helper.setVisible(R.id.tv_dept_name,true);
            helper.setVisible(R.id.tv_level_name,true);

            GlideUtils.loadImageCrossFade(((CircleImageView)helper.getView(R.id.circle_head_view)),item.getDoctorImage());
            helper.setText(R.id.tv_dept_name,item.getDoctorDeptName());
            helper.setText(R.id.tv_level_name,item.getDoctorTitleName());
        }
        // As with the status text, an empty value leaves a recycled row's previous text in place.
        if(!TextUtils.isEmpty(item.getOrderTypeDesc())){
            helper.setText(R.id.tv_order_type_desc,item.getOrderTypeDesc());
        }
        if(!TextUtils.isEmpty(item.getCreateTime())){
            helper.setText(R.id.tv_item_time,item.getCreateTime());
        }
        if(!TextUtils.isEmpty(item.getDoctorName())){
            helper.setText(R.id.tv_doc_name,item.getDoctorName());
        }
        if(!TextUtils.isEmpty(item.getDoctorHospitalName())){
            helper.setText(R.id.tv_hospital_name,item.getDoctorHospitalName());
        }


        //检查按钮的显示和文字描述:订单类型<7种
        if(Integer.parseInt(item.getOrderType())< 7){
            // A null status throws NullPointerException in a string switch. Statuses other than
            // 10, 20, 40 and 50 hide all three buttons.
            switch (item.getOrderStatus()){
                case "10"://待支付
                    // Status 10 is the only case that shows the first button, so it is the only
                    // case that sets that button's label and background.
                    helper.setVisible(R.id.tv_three_button,true);
                    helper.setVisible(R.id.tv_two_button,true);
                    helper.setVisible(R.id.tv_one_button,true);
                    // In every visible case the third button gets the rect_4a7ff0 background and
                    // the second gets the rect_cbcbcb one.
                    tvThree.setText("立即支付");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    tvOne.setText("取消订单");
                    tvOne.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                case "20":
                    helper.setVisible(R.id.tv_three_button,true);
                    helper.setVisible(R.id.tv_two_button,true);
                    // The first button is set to GONE, so any label left from an earlier status 10
                    // row is never seen.
                    helper.setGone(R.id.tv_one_button,false);
                    tvThree.setText("再次预约");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                // Status 40 keeps the same two-button layout as status 20, with a different label
                // on the third button.
                case "40":
                    helper.setVisible(R.id.tv_three_button,true);
                    helper.setVisible(R.id.tv_two_button,true);
                    helper.setGone(R.id.tv_one_button,false);
                    tvThree.setText("继续沟通");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                // Status 50 produces the same buttons as status 20.
                case "50":
                    helper.setVisible(R.id.tv_three_button,true);
                    helper.setVisible(R.id.tv_two_button,true);
                    helper.setGone(R.id.tv_one_button,false);
                    tvThree.setText("再次预约");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                default:
                    helper.setGone(R.id.tv_three_button,false);
                    helper.setGone(R.id.tv_two_button,false);
                    helper.setGone(R.id.tv_one_button,false);
                    break;
            }
        }

        //检查按钮的显示和文字描述：订单类型超过6种
        if (Integer.parseInt(item.getOrderType()) >= 7) {
            // For types 7 and above, each status maps to the same buttons as in the block above;
            // the two blocks differ only in which orderType values reach them. parseInt runs again
            // here, so the same NumberFormatException applies.
            switch (item.getOrderStatus()) {
                case "10"://待支付
                    helper.setVisible(R.id.tv_three_button, true);
                    helper.setVisible(R.id.tv_two_button, true);
                    helper.setVisible(R.id.tv_one_button, true);
                    tvThree.setText("立即支付");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    tvOne.setText("取消订单");
                    tvOne.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                case "20":
                    helper.setVisible(R.id.tv_three_button, true);
                    helper.setVisible(R.id.tv_two_button, true);
                    helper.setGone(R.id.tv_one_button, false);
                    tvThree.setText("再次预约");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                case "40":
                    helper.setVisible(R.id.tv_three_button, true);
                    helper.setVisible(R.id.tv_two_button, true);
                    helper.setGone(R.id.tv_one_button, false);
                    tvThree.setText("继续沟通");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                case "50":
                    helper.setVisible(R.id.tv_three_button, true);
                    helper.setVisible(R.id.tv_two_button, true);
                    helper.setGone(R.id.tv_one_button, false);
                    tvThree.setText("再次预约");
                    tvThree.setBackgroundResource(R.drawable.rect_4a7ff0_bg_stroke_1px_shape);
                    tvTwo.setText("查看详情");
                    tvTwo.setBackgroundResource(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape);
                    break;
                default:
                    helper.setGone(R.id.tv_three_button, false);
                    helper.setGone(R.id.tv_two_button, false);
                    helper.setGone(R.id.tv_one_button, false);
                    break;
            }
        }
        // All three ids are registered on every bind, hidden ones included. The child click
        // listener receives the taps and can tell the buttons apart by view id and current label.
        helper.addOnClickListener(R.id.tv_three_button);
        helper.addOnClickListener(R.id.tv_two_button);
        helper.addOnClickListener(R.id.tv_one_button);
    }
}
