/*
 * Shows a case's description entries as rows, each with a title and a description text from the
 * item_case layout. The list is held by reference, and a null list counts as zero rows.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CaseItemEntity;

import java.util.List;

public class CaseItemtAdapter extends RecyclerView.Adapter<CaseItemtAdapter.MyViewholder> {

    public Context context;
    public List<CaseItemEntity.DataBean.CasesBean.DescriptionsBean> descriptions;

    /**
     * descriptions may be null. The list is stored, not copied, so later changes to it appear
     * after a notify call.
     */
    public CaseItemtAdapter(List<CaseItemEntity.DataBean.CasesBean.DescriptionsBean> descriptions, Context context) {
        this.descriptions = descriptions;
        this.context = context;
    }

    @Override
    public CaseItemtAdapter.MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case, parent, false);
        return new CaseItemtAdapter.MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(CaseItemtAdapter.MyViewholder holder, final int position) {
        // Extra guard for a null list; getItemCount already reports 0 in that case.
        if (descriptions == null) {
            return;
        }
        holder.titleView.setText(descriptions.get(position).getTitle());
        holder.descriptionView.setText(descriptions.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return (descriptions == null) ? 0 : descriptions.size();
    }

    /**
     * Looks up both text views once for each inflated row.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        // UI引用 //
        public TextView titleView;
        public TextView descriptionView;

        public MyViewholder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * 初始化视图
         */
        private void initViews() {
            titleView = itemView.findViewById(R.id.item_fragment_case_title);
            descriptionView = itemView.findViewById(R.id.item_fragment_case_description);
        }
    }

}
