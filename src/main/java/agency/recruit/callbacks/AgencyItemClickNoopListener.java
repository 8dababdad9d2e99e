/*
 * List item click listener for a BaseQuickAdapter whose click handler is empty, so tapping a row
 * does nothing. It keeps its AgencyIncomeRankCallback as a field.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AgencyItemClickNoopListener implements BaseQuickAdapter.OnItemClickListener {
  public final AgencyIncomeRankCallback handler;

  public AgencyItemClickNoopListener(AgencyIncomeRankCallback handler) {
    this.handler = handler;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // empty
  }
}
