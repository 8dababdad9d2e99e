/*
 * Lists saved search keywords, each row showing the keyword and a remove icon. Clicks go to a
 * HistoryClearClickListener built with this adapter and a SearchHistoryItemClickListener built
 * with this adapter and the row position. The static getters expose the history list and the
 * context. The list is held by reference, so changes made to it appear after a notify call.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;

import app.click.HistoryClearClickListener;
import app.click.SearchHistoryItemClickListener;

import java.util.ArrayList;

public class MyHistorySearchAdapter extends RecyclerView.Adapter<MyHistorySearchAdapter.MyViewholder> {

    public ArrayList<String> searchHistory;
    public Context context;

    public MyHistorySearchAdapter(ArrayList<String> searchHistory, Context context) {
        this.searchHistory = searchHistory;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null history counts as an empty list.
        return searchHistory == null ? 0 : searchHistory.size();

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder myViewholder, final int i) {
        myViewholder.keywordTv.setText(searchHistory.get(i));
        // New listeners are made on every bind. The item listener keeps position i as bound, so it
        // goes stale if items shift without a rebind.
        myViewholder.removeIcon.setOnClickListener(new HistoryClearClickListener(this));
        myViewholder.itemView.setOnClickListener(new SearchHistoryItemClickListener(this, i));

    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_search_recording, viewGroup, false);
        return new MyViewholder(view);
    }

    /**
     * Inner holder whose keyword text view and remove icon are looked up once, when the holder is
     * created.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {
        //search_tv_info
        public TextView keywordTv;
       // search_icon_remove
        public ImageView removeIcon;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            bindViews();
        }

        private void bindViews() {
            keywordTv = itemView.findViewById(R.id.search_tv_info);
            removeIcon = itemView.findViewById(R.id.search_icon_remove);
        }
    }


    public static ArrayList<String> getSearchHistory(MyHistorySearchAdapter adapter) {
        return adapter.searchHistory;
    }


    public static Context getContext(MyHistorySearchAdapter adapter) {
        return adapter.context;
    }
}
