/*
 * Applies a sort choice picked from the healthy-volunteer rank list. It sets the sort type from
 * the item's code, highlights the chosen row, shows its name on the sort chooser, closes the list,
 * and reloads the doctors from page 1.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerActivity;

public class HealthyVolunteerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HealthyVolunteerActivity activity;

    public HealthyVolunteerItemClickListener(HealthyVolunteerActivity activity) { this.activity = activity; }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A code that is not numeric, such as "abc", is only logged. The previous sort type stays
        // in place, but the UI still updates and the list still reloads.
        try {
            HealthyVolunteerActivity.setSortType(activity, Integer.valueOf(activity.rankItems.get(position).getCode()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        HealthyVolunteerActivity.getRankAdapter(activity).setSelectedPosition(position);
        HealthyVolunteerActivity.getRankAdapter(activity).notifyDataSetChanged();
        HealthyVolunteerActivity.getSortChooser(activity).setTitle(activity.rankItems.get(position).getName() + "");
        HealthyVolunteerActivity.hideRankList(activity);
        // The page is reset before the refresh so the reload starts from the first page under the
        // new sort.
        HealthyVolunteerActivity.setCurrentPage(activity, 1);
        HealthyVolunteerActivity.refreshDoctors(activity);
    }
}
