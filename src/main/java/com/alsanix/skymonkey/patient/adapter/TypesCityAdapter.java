/*
 * Shows district names in a single-choice list and marks one row, the one at `selectedPosition`,
 * with a right-side icon.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.NewCityBean;

import java.util.List;

public class TypesCityAdapter extends BaseQuickAdapter<NewCityBean.DistrictListBean, BaseViewHolder> {

    /**
     * Starts at 0 because it is an int field, so the first row is marked until a caller sets
     * another position.
     */
    public int selectedPosition;   // 选中位置

    public TypesCityAdapter(int layoutResId, List<NewCityBean.DistrictListBean> data) {
        super(layoutResId, data);
    }

    public TypesCityAdapter(List<NewCityBean.DistrictListBean> data) {
        super(data);
    }

    public TypesCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, NewCityBean.DistrictListBean item) {

        // `INVISIBLE` rather than `GONE` keeps the icon's space, so the text stays in the same
        // place whether or not the row is selected.
        if (helper.getPosition() == selectedPosition) {
            ((ImageView) helper.getView(R.id.right_iv)).setVisibility(View.VISIBLE);
        }else {
            ((ImageView) helper.getView(R.id.right_iv)).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.right_tv, item.getName());

    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index and does not notify the adapter. Rows show the new mark once they are
     * rebound.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

}
