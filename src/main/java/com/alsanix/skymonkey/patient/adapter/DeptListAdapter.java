/*
 * Lists departments as a single-choice list and tracks which one is selected. selectPosition keeps
 * each item's selected flag and the selectedPosition index in step, and redraws only the rows that
 * changed. convert reads the flag to show or clear the check icon, and getSelectedDept maps the
 * index back to an item.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

public class DeptListAdapter extends BaseQuickAdapter<DeptBean.Dept, BaseViewHolder> {

	/**
	 * -1 means nothing is selected; setSelectedPosition changes only this index, not the items'
	 * flags.
	 */
	public int selectedPosition = -1;

	public DeptListAdapter(Context mContext, List<DeptBean.Dept> datas) {
		super(R.layout.item_search_select, datas);
	}

	public DeptBean.Dept getSelectedDept() {
		if (selectedPosition == -1) {
			return null;
		} else {
			DeptBean.Dept dept = null;
			try {
				// An index outside the current data, for example after the list shrank, is caught
				// here and null is returned.
				dept = mData.get(selectedPosition);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return dept;
		}
	}


	@Override
	public void convert(BaseViewHolder helper, DeptBean.Dept item) {
		Logger.logInfo(this, "[convert] " + item.getDepartName());
		helper.setText(R.id.contact_name, item.getDepartName()).
				setImageDrawable(R.id.iv_selected, item.isSelect() ?
						helper.getConvertView().getContext().getResources().getDrawable(R.drawable.select_icon) : null);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void selectPosition(int position) {

		// Reselecting the current row does nothing. Otherwise the old row is unflagged and redrawn
		// before the new one is flagged, so at most one item carries the flag.
		if (selectedPosition == position) {
			return;
		}
		if (selectedPosition != -1) {
			mData.get(selectedPosition).setSelect(false);
			notifyItemChanged(selectedPosition);
		}
		mData.get(position).setSelect(true);
		notifyItemChanged(position);
		selectedPosition = position;
	}
}
