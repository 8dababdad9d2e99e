/*
 * Shows a refund's progress log as a timeline in a RecyclerView, one inflated row per log entry
 * with its content and its time formatted to the minute. The first entry gets darker text and a
 * green dot; the rest get lighter text and a gray dot. The list and context are kept as passed in,
 * and a null list yields zero rows.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.WalletRefundBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class WalletRefundAdapter extends RecyclerView.Adapter<WalletRefundAdapter.MyViewHolder> {
    public Context mContext;
    public List<WalletRefundBean.LogListBean> logList;
    public WalletRefundAdapter(List<WalletRefundBean.LogListBean> logList, Context context) {
        this.mContext = context;
        this.logList = logList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallet_refund_progress_info,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only position 0 is highlighted; no sorting happens here, so the caller's list order
        // decides which entry counts as current.
        if (position == 0) {
            holder.content.setText(logList.get(position).getContent());
            holder.content.setTextColor(mContext.getResources().getColor(R.color.defTextGray333));
            holder.dot.setBackgroundResource(R.drawable.time_green);
        } else {
            holder.content.setText(logList.get(position).getContent());
            holder.content.setTextColor(mContext.getResources().getColor(R.color.defTextGray999));
            holder.dot.setBackgroundResource(R.drawable.time_gray);
        }
        String formatTime = DateUtil.parseGmtToMinute(logList.get(position).getCreateTime());
        holder.time.setText(formatTime);
    }

    @Override
    public int getItemCount() {
        return logList == null ? 0 : logList.size();
    }
    /**
     * Finds the three views once when the row is created, so later binds only set values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView content;
        public TextView time;
        public TextView dot;
        public MyViewHolder(View itemView) {
            super(itemView);
            initViews();
        }
        private void initViews() {
            time = itemView.findViewById(R.id.tv_show_time);
            content = itemView.findViewById(R.id.tv_info);
            dot = itemView.findViewById(R.id.iv_dot);
        }
    }
}
