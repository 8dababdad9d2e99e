/*
 * Reacts to a tap on a hospital category in TypesHosiptalActivity. It records the chosen category,
 * moves the adapter's selected position to the tapped row and redraws the list, closes the second
 * panel and shows the category name as the second top bar title. It then resets paging to page 1
 * and reloads the hospital list.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.NewDepartmentBean;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Item click listener for the hospital category list in {@link TypesHosiptalActivity}.
 */
public class HospitalCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final TypesHosiptalActivity activity;

    public HospitalCategoryClickListener(TypesHosiptalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's category list directly, so that list must match the
        // rows the adapter shows.
        TypesHosiptalActivity.setSelectedCategory(
                activity, (NewDepartmentBean.HospitalCategoryListBean) TypesHosiptalActivity.getCategoryList(activity).get(position));
        TypesHosiptalActivity.getHospitalAdapter(activity).setSelectedPosition(position);
        // Redrawing all rows lets each one reflect the new selected position.
        TypesHosiptalActivity.getHospitalAdapter(activity).notifyDataSetChanged();
        Logger.logInfo("TypesHosiptalActivity", TypesHosiptalActivity.getSelectedCategory(activity).getCategoryName());
        TypesHosiptalActivity.callCloseSecondPanel(activity);
        activity.mTopSecond.setTitle(TypesHosiptalActivity.getSelectedCategory(activity).getCategoryName());
        // Resetting to page 1 before loading makes the new category start from its first page
        // instead of carrying on the previous category's paging.
        TypesHosiptalActivity.setPage(activity, 1);
        Logger.logInfo("TypesHosiptalActivity","getDataFromNet");
        TypesHosiptalActivity.callLoadHospitalList(activity);
    }
}
