/*
 * Item-click listener for the ranking options on the doctor-type screen: picking an option applies
 * its sort code, highlights it, updates the title, closes the filter panel and runs the doctor
 * search again from page 1.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

public class TypesDoctorItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    private final TypesDoctorActivity activity;

    public TypesDoctorItemClickListener2(TypesDoctorActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The option's code is parsed with Integer.valueOf, so it must be whole-number text or the
        // click throws.
        TypesDoctorActivity.setSortType(activity, Integer.valueOf(activity.rankOptions.get(position).getCode()));

        TypesDoctorActivity.getRankAdapter(activity).setSelectedPosition(position);
        TypesDoctorActivity.getRankAdapter(activity).notifyDataSetChanged();
        activity.mTopThird.setTitle("" + activity.rankOptions.get(position).getName());
        TypesDoctorActivity.callHideFilterPanel(activity);
        // The page resets to 1 before the search, so the new order starts from the first page.
        TypesDoctorActivity.setPageNumber(activity, 1);
        TypesDoctorActivity.callSearchDoctors(activity);
    }
}
