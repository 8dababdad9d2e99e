/*
 * Item-click handler for the ranking panel: the tapped district sets the sort type, the selection
 * highlight and the title, then hides the panel and reloads the volunteer list from page 1.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;

public class VolunteerBasisItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final VolunteerBasisActivity activity;

  public VolunteerBasisItemClickListener(VolunteerBasisActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    try {
      // The district code is parsed as an integer, e.g. code "3" sets sort type 3; a non-numeric
      // code is printed and the old sort type stays, but the rest of the selection still runs.
      VolunteerBasisActivity.setSortType(this.activity, Integer.valueOf(this.activity.districtList.get(position).getCode()).intValue());
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    VolunteerBasisActivity.getRankAdapter(this.activity).setSelectedPosition(position);
    VolunteerBasisActivity.getRankAdapter(this.activity).notifyDataSetChanged();
    this.activity.mTopThird.setTitle("" + this.activity.districtList.get(position).getName());
    VolunteerBasisActivity.hideRankPanel(this.activity);
    VolunteerBasisActivity.setPageIndex(this.activity, 1);
    VolunteerBasisActivity.refreshVolunteerList(this.activity);
  }
}
