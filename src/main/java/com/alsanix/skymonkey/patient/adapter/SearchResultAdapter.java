/*
 * Plain RecyclerView adapter for map search results. It holds a public list reference, inflates
 * one row layout, and binds a title plus a line made of the city and an optional address. Each row
 * view is tagged with its entity and given a click listener that receives this adapter. setResults
 * replaces the contents, and addResults appends.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;

import app.click.SearchResultClickListener;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    public List<MapSearchResultEntity> results = null;
    public SearchResultAdapter(List<MapSearchResultEntity> results) {
        this.results = results;
    }
    public void setResults(List<MapSearchResultEntity> results) {
        // When no list is held, the caller's list is adopted by reference. Otherwise its contents
        // are copied into the held list, and the caller's list is not kept.
        if (this.results == null) {
            this.results = results;
        } else {
            this.results.clear();
            // The view is refreshed once after clearing and again after refilling.
            notifyDataSetChanged();
            this.results.addAll(results);
        }

        notifyDataSetChanged();
    }

    public void addResults(List<MapSearchResultEntity> results) {
        // Requires a non-null held list, meaning one was given to the constructor or set through
        // setResults.
        this.results.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MapSearchResultEntity entity = results.get(position);

        holder.titleView.setText(entity.title);
        // A short address is dropped when the city already contains it. For example, address 北京
        // with city 北京市 shows 北京市. Address 海淀 shows 北京市 - 海淀. Any address longer than three
        // characters is always kept.
        String address = TextUtils.isEmpty(entity.address) ? "" :
                entity.address.length() > 3 ? entity.address :
                        entity.city.contains(entity.address) ? "" : entity.address;
        holder.addressView.setText(TextUtils.isEmpty(address) ? entity.city : entity.city + " - " + address);

        // The tag lets the click listener recover the entity from the clicked view.
        holder.itemView.setTag(entity);
        holder.itemView.setOnClickListener(new SearchResultClickListener(this));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, addressView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews();
        }

        private void bindViews() {
            // Views are found once per holder, so bind only sets text.
            titleView = (TextView) itemView.findViewById(R.id.tv_search_title);
            addressView = (TextView) itemView.findViewById(R.id.tv_search_address);
        }
    }

}
