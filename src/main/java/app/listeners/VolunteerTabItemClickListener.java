/*
 * Applies the tapped sort option to the volunteer list. It sets the sort type from the option's
 * code, highlights the row, shows its name as the sort title, hides the filter panel and reloads
 * from page 1.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.fragment.VolunteerTabFragment;

/**
 * 排序项的点击处理：选中排序方式并从第一页重新加载。
 */

public class VolunteerTabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final VolunteerTabFragment fragment;

	public VolunteerTabItemClickListener(VolunteerTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		try {
			// A code that is not an integer, such as "abc", is printed and the previous sort type
			// stays, but the remaining steps still run.
			VolunteerTabFragment.setSortType(fragment, Integer.valueOf(fragment.sortList.get(position).getCode()));
		} catch (NumberFormatException e){
			e.printStackTrace();
		}
		VolunteerTabFragment.getTypesAdapter(fragment).setSelectedPosition(position);
		VolunteerTabFragment.getTypesAdapter(fragment).notifyDataSetChanged();
		VolunteerTabFragment.getSortChooseView(fragment).setTitle(fragment.sortList.get(position).getName() + "");
		VolunteerTabFragment.callHideFilterPanel(fragment);
		// The page is reset just before loading, so the new sort starts from page 1 instead of the
		// current page.
		VolunteerTabFragment.setPageNum(fragment, 1);
		VolunteerTabFragment.callLoadVolunteers(fragment);
	}
}
