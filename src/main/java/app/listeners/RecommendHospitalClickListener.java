/*
 * Takes the tapped row from the fragment's recommend adapter, not its main adapter, and passes
 * that row's code to the hospital detail screen.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

/**
 * 推荐医院列表的点击，跳转医院详情。
 */

public class RecommendHospitalClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final SearchHospitalFragment fragment;

	public RecommendHospitalClickListener(SearchHospitalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position must be valid for the recommend adapter's data; an out-of-range index
        // throws from get.
        NewHospitalDetailActivity.start(fragment.getActivity(), SearchHospitalFragment.getRecommendAdapter(fragment).getData().get(position).getCode());
    }
}
