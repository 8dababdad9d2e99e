/*
 * Shows hot-search departments as a RecyclerView list of department names, using the same row
 * layout as the search results. Each row gets a click listener that receives this adapter and the
 * row's item. clear empties the caller's list in place; no method here adds items, so the contents
 * come from the constructor's list or from edits made through getDataList.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SelectDeptSecHotSearchBean;

import app.click.DeptHotSearchClickListener;

import java.util.List;

public class DeptSelectAdapter extends RecyclerView.Adapter<DeptSelectAdapter.MyViewholder> {
	public List<SelectDeptSecHotSearchBean.DataBean> dataList = null;
	public SelectDeptSecHotSearchBean.DataBean selectedDept;

	public DeptSelectAdapter(List<SelectDeptSecHotSearchBean.DataBean> dataList) {
		this.dataList = dataList;
	}

	public void clear() {
		if (dataList != null) {
			dataList.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(MyViewholder holder, int position) {
		// getItemCount reports zero for a null list, so this guard only matters if the field is
		// set to null after the list has started binding.
		if (dataList == null) {
			return;
		}

		ViewGroup itemView = (ViewGroup) holder.itemView;
		MyViewholder.getNameView(holder).setText(dataList.get(position).getDepartName());
		SelectDeptSecHotSearchBean.DataBean dept = dataList.get(position);
		// The listener is created on each bind so a reused row view reports the item it now shows.
		itemView.setOnClickListener(new DeptHotSearchClickListener(this,dept));
	}

	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}

	public List<SelectDeptSecHotSearchBean.DataBean> getDataList() {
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
			nameView = (TextView) itemView.findViewById(R.id.contact_name);
		}

		public static TextView getNameView(MyViewholder holder) {
			return holder.nameView;
		}
	}

}
