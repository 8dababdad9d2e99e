/*
 * Shows city search results as one text row per city and gives each row a CityResultClickListener
 * built from this adapter and that row's city. The adapter keeps the list passed to its
 * constructor. Both clear and addCities change that same list in place, then redraw every row with
 * notifyDataSetChanged.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CityBean;

import app.click.CityResultClickListener;

import java.util.List;

public class CityResultAdapter extends RecyclerView.Adapter<CityResultAdapter.MyViewholder> {


    public CityBean.City selectedCity;
    public List<CityBean.City> cities = null;

    public CityResultAdapter(List<CityBean.City> cities) {
        this.cities = cities;
    }

    public void clear() {
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents rather than appending: old entries are removed first, so a null or
     * empty argument leaves the list empty and the view refreshed.
     */
    public void addCities(List<CityBean.City> cities) {
        clear();
        if (cities == null || cities.size() == 0) {
            return;
        }
        this.cities.addAll(cities);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return cities == null ? 0 : cities.size();
    }

    public List<CityBean.City> getCities() {
        return this.cities;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_depart_result, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {
        if (cities == null) {
            return;
        }
        ViewGroup view = (ViewGroup) holder.itemView;
        CharSequence name = cities.get(position).getSearchResultName();
        // Falls back to the plain city name when the search result name is null or empty; for
        // example, an empty result name shows getName() instead.
        holder.nameView.setText(TextUtils.isEmpty(name) ? cities.get(position).getName() : name);

        CityBean.City city = cities.get(position);
        // The listener gets the adapter itself as well as the city bound to this position.
        view.setOnClickListener(new CityResultClickListener(this, city));

    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public MyViewholder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            nameView = (TextView) itemView.findViewById(R.id.contact_name);
        }
    }
}
