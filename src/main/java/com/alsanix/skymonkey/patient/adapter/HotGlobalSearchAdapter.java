/*
 * Defines a RecyclerView adapter whose rows hold search text and a remove icon from the historical
 * search row layout. It reports zero items and binding sets nothing, so RecyclerView creates and
 * binds no rows through it.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;

public class HotGlobalSearchAdapter extends RecyclerView.Adapter<HotGlobalSearchAdapter.MyViewholder> {

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_historical_search_recording, viewGroup, false);
        return new MyViewholder(v);
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, int position) {
    }


    public class MyViewholder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView removeIcon;

        public MyViewholder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Each holder finds its text and remove-icon views once, at creation.
         */
        private void initViews() {
            textView = itemView.findViewById(R.id.search_tv_info);
            removeIcon = itemView.findViewById(R.id.search_icon_remove);
        }

    }
}
