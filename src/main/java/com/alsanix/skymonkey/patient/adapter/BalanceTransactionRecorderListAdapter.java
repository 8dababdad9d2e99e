/*
 * Lists balance transactions. Each order's businessId picks a title and a type label, DateUtil
 * formats the create time, and the sign decides whether the sign and amount are drawn in blue or
 * gray. The adapter keeps the exact list given to its constructor, so clearRecords and addRecords
 * change the caller's list in place and then redraw everything with notifyDataSetChanged.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.BalanceInfoListBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class BalanceTransactionRecorderListAdapter extends RecyclerView.Adapter<BalanceTransactionRecorderListAdapter.MyViewHolder> {
    public List<BalanceInfoListBean.DataBean.OrdersBean> records = null;

    public BalanceTransactionRecorderListAdapter(List<BalanceInfoListBean.DataBean.OrdersBean> records) {
        this.records = records;

    }

    /**
     * Empties the shared list rather than replacing it, so any other holder of that reference sees
     * it empty too. A null list is left alone with no refresh.
     */
    public void clearRecords() {
        if (records != null) {
            records.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends new rows after the existing ones. A null batch is ignored, while an empty batch
     * still triggers a full refresh.
     */
    public void addRecords(List<BalanceInfoListBean.DataBean.OrdersBean> newLoadeds) {
        if (newLoadeds != null) {
            records.addAll(newLoadeds);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_balance_recoder_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        if (records == null) {
            return;
        }

        BalanceInfoListBean.DataBean.OrdersBean order = records.get(i);
        String sign = order.getSign();
        long createTime = order.getCreateTime();
        int amount = order.getAmount();
        int businessId = order.getBusinessId();
        String serviceType = order.getServiceType();
        order.getOrderNo();
        // Business codes map to labels: 1 recharge, 2 withdrawal, 3 consultation, 4 refund. Any
        // other code sets neither view, so a recycled holder keeps the previous row's labels.
        switch (businessId) {
            case 1:
                myViewHolder.titleView.setText("充值");
                myViewHolder.typeView.setText("普通充值");
                break;
            case 2:
                myViewHolder.titleView.setText("提现");
                myViewHolder.typeView.setText("普通提现");
                break;
            case 3:
                myViewHolder.titleView.setText("咨询");
                // For consultations the type label comes from serviceType compared
                // case-insensitively, so "VIDEO" and "video" both give expert video. A value other
                // than video, voice or aid leaves the type view unchanged.
                if (serviceType.equalsIgnoreCase("video")) {
                    myViewHolder.typeView.setText("专家视频");
                }
                if (serviceType.equalsIgnoreCase("voice")) {
                    myViewHolder.typeView.setText("专家语音");
                }
                if (serviceType.equalsIgnoreCase("aid")) {
                    myViewHolder.typeView.setText("突发急救");
                }
                break;
            case 4:
                myViewHolder.titleView.setText("退款");
                myViewHolder.typeView.setText("普通退款");
                break;
            default:
                break;
        }
        myViewHolder.createTimeView.setText(DateUtil.formatDateTime(createTime));



        // Only an exact "+" gets the blue color; "-", null or any other sign is gray. For example,
        // sign "+" and amount 200 show as + 200 in blue.
        if (TextUtils.equals(sign, "+")) {
            myViewHolder.signView.setText(sign);
            myViewHolder.amountView.setText("" + amount);
            myViewHolder.signView.setTextColor(Color.parseColor("#5B98FF"));
            myViewHolder.amountView.setTextColor(Color.parseColor("#5B98FF"));
        } else {
            myViewHolder.signView.setTextColor(Color.parseColor("#999999"));
            myViewHolder.amountView.setTextColor(Color.parseColor("#999999"));

        }

        // The sign and amount are written for every row whatever the sign; the amount is the raw
        // integer converted to text without formatting.
        myViewHolder.signView.setText(sign);
        myViewHolder.amountView.setText("" + amount);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView typeView;
        public TextView createTimeView;
        public TextView signView;
        public TextView titleView;
        public TextView amountView;
        public LinearLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            findViews();
        }

        private void findViews() {
            titleView = itemView.findViewById(R.id.tv_balance_recharge_text);
            typeView = itemView.findViewById(R.id.tv_type_detail);
            createTimeView = itemView.findViewById(R.id.tv_create_time_text);
            signView = itemView.findViewById(R.id.tv_minus_or_plus_text);
            amountView = itemView.findViewById(R.id.tv_transaction_amount);
            itemLayout = itemView.findViewById(R.id.ll_transaction_record_item);
        }
    }
}
