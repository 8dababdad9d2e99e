/*
 * Shows a plain list of child department names from the department tree. setData replaces the
 * contents, and each row sets only its name text; there is no selection or click handling.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DeptTreeEntity;

import java.util.ArrayList;
import java.util.List;

public class SubdeptAdapter extends RecyclerView.Adapter<SubdeptAdapter.ViewHolder> {

    /**
     * Created in the constructor and filled in place by setData.
     */
    public List<DeptTreeEntity.BigdeptBean.ChildBean> displayList = null;

    public SubdeptAdapter() {
        displayList = new ArrayList<>();
    }

    /**
     * data must not be null, since it is passed to addAll. The list is cleared first, so the rows
     * always match the latest call.
     */
    public void setData(List<DeptTreeEntity.BigdeptBean.ChildBean> data) {

        if (displayList != null){
            displayList.clear();
            notifyDataSetChanged();
            displayList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing if displayList has been set to null from outside.
        return displayList == null ? 0 : displayList.size();
    }

    @Override
    public SubdeptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dept_sub,
                parent,
                false);
        SubdeptAdapter.ViewHolder holder = new SubdeptAdapter.ViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(SubdeptAdapter.ViewHolder holder, int position) {

        DeptTreeEntity.BigdeptBean.ChildBean item = displayList.get(position);
        ViewGroup contentView = (ViewGroup) holder.itemView;

        holder.nameView.setText(item.getName());
    }

    /**
     * Finds tv_subdept once, when the row is inflated, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            findViews();
        }

        private void findViews() {
            nameView = (TextView)itemView.findViewById(R.id.tv_subdept);
        }
    }


}
