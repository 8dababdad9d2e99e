/*
 * Shows a list of search-history strings, one row each, with the string as the row text and a
 * remove icon beside it. The adapter keeps the list and a Context in public fields, and the static
 * getters return them from a given adapter instance. Each bind creates fresh listeners: a clear
 * listener given only the adapter, and a row listener given the adapter and the row position.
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

import app.click.FadeHistoryClearListener;
import app.click.FadeHistoryItemClickListener;

import java.util.ArrayList;

public class FadeHistorySearchAdapter extends RecyclerView.Adapter<FadeHistorySearchAdapter.MyViewholder> {
    public ArrayList<String> data;
    public Context context;

    public FadeHistorySearchAdapter(ArrayList<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public static Context getContext(FadeHistorySearchAdapter adapter) {
        return adapter.context;
    }

    public static ArrayList<String> getData(FadeHistorySearchAdapter adapter) {
        return adapter.data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows instead of
        // throwing.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, int position) {
        //  数据填充，子item也设置监听事件.
        viewholder.textView.setText(data.get(position));
        // The remove icon's listener gets no position. The row listener below receives the
        // position as of this bind.
        viewholder.removeIcon.setOnClickListener(new FadeHistoryClearListener(this));
        ((ViewGroup) (viewholder.itemView)).setOnClickListener(new FadeHistoryItemClickListener(this, position));

    }


    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_search_recording, viewGroup, false);
        return new MyViewholder(v);
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView removeIcon;

        public MyViewholder(View itemView) {
            super(itemView);
            // Views are looked up once when the holder is created, so each bind only sets text and
            // listeners.
            initViews();
        }

        private void initViews() {
            textView = itemView.findViewById(R.id.search_tv_info);
            removeIcon = itemView.findViewById(R.id.search_icon_remove);
        }

    }
}
