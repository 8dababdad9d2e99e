/*
 * Shows hospital category names in a single-choice list. The row at `selectedPosition` gets a
 * visible right-side icon and every other row hides it.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.NewDepartmentBean;

import java.util.List;

public class TypesHospitalAdapter extends BaseQuickAdapter<NewDepartmentBean.HospitalCategoryListBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first category is marked until `setSelectedPosition` is called.
     */
    public int selectedPosition;   // 选中位置

    public TypesHospitalAdapter(int layoutResId, List<NewDepartmentBean.HospitalCategoryListBean> data) {
        super(layoutResId, data);
    }

    public TypesHospitalAdapter(List<NewDepartmentBean.HospitalCategoryListBean> data) {
        super(data);
    }

    public TypesHospitalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, NewDepartmentBean.HospitalCategoryListBean item) {

        // Each bound row is compared with the stored index. The icon is hidden with `INVISIBLE`,
        // so the text does not shift between the selected and unselected states.
        if (helper.getPosition() == selectedPosition) {
            Log.d("getDepartName",item.getCategoryName());
            ((ImageView) helper.getView(R.id.right_iv)).setVisibility(View.VISIBLE);
        }else {
            ((ImageView) helper.getView(R.id.right_iv)).setVisibility(View.INVISIBLE);
        }
        Log.d("getDepartName",item.getCategoryName());
        helper.setText(R.id.right_tv, item.getCategoryName());

    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only updates the field. Rows already on screen keep their old mark until the adapter rebinds
     * them.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

}
