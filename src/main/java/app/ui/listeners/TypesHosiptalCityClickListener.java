/*
 * Handles a tap on a city in the city list of TypesHosiptalActivity. It logs the previous
 * selection, stores the tapped city as the new one, marks that row in the adapter and redraws it,
 * closes the first filter panel, puts the city name in the top bar title, and reloads the hospital
 * list.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class TypesHosiptalCityClickListener implements BaseQuickAdapter.OnItemClickListener {
    public TypesHosiptalCityClickListener(TypesHosiptalActivity activity) {
        this.activity = activity;
    }

    public final TypesHosiptalActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.logInfo("TypesHosiptalActivity", "currentCity:" + TypesHosiptalActivity.getSelectedCity(activity));
        TypesHosiptalActivity.setSelectedCity(activity, (NewCityBean.DistrictListBean) TypesHosiptalActivity.getCityList(activity).get(position));
        TypesHosiptalActivity.getCityAdapter(activity).setSelectedPosition(position);
        // A full redraw updates every row, so the mark on the previously selected city is cleared
        // as well.
        TypesHosiptalActivity.getCityAdapter(activity).notifyDataSetChanged();
        if (TypesHosiptalActivity.getSelectedCity(activity) != null) {
            Log.d("TypesHosiptalActivity", TypesHosiptalActivity.getSelectedCity(activity).getName());
        }
        TypesHosiptalActivity.callCloseFirstPanel(activity);

        activity.mTopFirst.setTitle(TypesHosiptalActivity.getSelectedCity(activity).getName());

        // The page is reset before loading, so the new city's hospitals start from page 1 instead
        // of carrying over the old paging.
        TypesHosiptalActivity.setPage(activity, 1);

        TypesHosiptalActivity.callLoadHospitalList(activity);
    }
}
