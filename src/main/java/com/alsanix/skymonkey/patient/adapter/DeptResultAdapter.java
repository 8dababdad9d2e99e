/*
 * Shows department search results as a RecyclerView list of names, with each row wired to a click
 * listener that gets this adapter and the row's item. The adapter keeps no copy of its own. clear
 * and appendItems change the list passed to the constructor, and getDataList returns that same
 * list.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.bean.DeptBean;

import app.click.DeptResultClickListener;

import java.util.List;

public class DeptResultAdapter extends RecyclerView.Adapter<DeptResultAdapter.MyViewholder> {
	public List<DbChildDeptBean> dataList = null;
	public DeptBean.Dept selectedDept;

	public DeptResultAdapter(List<DbChildDeptBean> dataList) {
		this.dataList = dataList;
	}

	public void clear() {
		if (dataList != null) {
			dataList.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Replaces rather than appends: the list is cleared first, then filled with the new items, and
	 * a null or empty argument leaves it empty. The constructor's list must be non-null and
	 * mutable, since clear and addAll run on it.
	 */
	public void appendItems(List<DbChildDeptBean> sCountryEntities) {
		clear();
		if (sCountryEntities != null && sCountryEntities.size() != 0) {
			dataList.addAll(sCountryEntities);
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(MyViewholder holder, int position) {
		if (dataList == null) {
			return;
		}

		ViewGroup itemView = (ViewGroup) holder.itemView;
		String name = dataList.get(position).getName();
		MyViewholder.getNameView(holder).setText(TextUtils.isEmpty(name) ? dataList.get(position).getName() : name);
		DbChildDeptBean dept = dataList.get(position);
		// A new listener is made on each bind, so a reused row view always reports the item it
		// currently shows.
		itemView.setOnClickListener(new DeptResultClickListener(this,dept));
	}

	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}

	public List<DbChildDeptBean> getDataList() {
		return dataList;
	}

	@Override
	public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemViewgroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_depart_result, parent, false);
		return new MyViewholder(itemViewgroup);
	}

	public class MyViewholder extends RecyclerView.ViewHolder {
		public TextView nameView;

		public MyViewholder(View itemView) {
			super(itemView);
			initViews();
		}

		private void initViews() {
			// The name view is looked up once per holder and reused on every bind.
			nameView = (TextView) itemView.findViewById(R.id.contact_name);
		}

		public static TextView getNameView(MyViewholder holder) {
			return holder.nameView;
		}
	}
}
