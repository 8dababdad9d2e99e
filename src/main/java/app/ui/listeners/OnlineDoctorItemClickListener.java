/*
 * Applies a sort choice picked from the rank panel of OnlineDoctorActivity. It sets the sort type,
 * marks the row as selected, reloads doctors from page 1, shows the choice's name as the second
 * top title and hides the panel.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;

public class OnlineDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OnlineDoctorActivity activity;

    public OnlineDoctorItemClickListener(OnlineDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item code is parsed with Integer.valueOf, so code "2" sets sort type 2, while a
        // non-numeric code throws NumberFormatException before any other state changes.
        OnlineDoctorActivity.setSortType(activity, Integer.valueOf(activity.rankItems.get(position).getCode()));
        OnlineDoctorActivity.getRankAdapter(activity).setSelectedPosition(position);
        OnlineDoctorActivity.getRankAdapter(activity).notifyDataSetChanged();
        OnlineDoctorActivity.setPage(activity, 1);
        OnlineDoctorActivity.reloadDoctorsOf(activity);
        activity.mTopSecond.setTitle("" + activity.rankItems.get(position).getName());
        OnlineDoctorActivity.hideRankPanelOf(activity);
    }
}
