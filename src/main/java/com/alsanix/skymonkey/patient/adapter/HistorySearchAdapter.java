/*
 * Shows search-history records, each row holding a User's name and a remove icon. The list and a
 * Context are public fields, read through static getters and replaced through static setData.
 * Binding gives both the remove icon and the whole row a listener built from this adapter and the
 * row position at bind time.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.db.User;

import app.click.HistoryItemClickListener;
import app.click.HistorySearchItemClickListener;

import java.util.List;

public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.MyViewholder> {
    public List<User> data;
    public Context context;

    public HistorySearchAdapter(List<User> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public static Context getContext(HistorySearchAdapter adapter) {
        return adapter.context;
    }

    public static List<User> getData(HistorySearchAdapter adapter) {
        return adapter.data;
    }

    @Override
    public int getItemCount() {
        // A null list, including one set through setData, yields zero rows.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Takes a raw List and returns the same reference. Nothing here notifies RecyclerView, so rows
     * on screen change only after a notify call or a rebind.
     */
    public static List setData(HistorySearchAdapter adapter, List data) {
        adapter.data = data;
        return data;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_search_recording, viewGroup, false);
        MyViewholder viewholder = new MyViewholder(v);

        return viewholder;
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, int i) {
        //  数据填充，子item也设置监听事件.
        viewholder.textView.setText(data.get(i).getName());
        // Unlike the string history list, the remove icon's listener here also receives the row
        // position.
        viewholder.removeIcon.setOnClickListener(new HistoryItemClickListener(this,i));
        ((ViewGroup) (viewholder.itemView)).setOnClickListener(new HistorySearchItemClickListener(this, i));

    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView removeIcon;

        public MyViewholder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Views are found once per holder, from the same row layout the string history list uses.
         */
        private void initViews() {
            textView = itemView.findViewById(R.id.search_tv_info);
            removeIcon = itemView.findViewById(R.id.search_icon_remove);
        }

    }
}
