/*
 * Opens the hospital detail screen for a tapped search result, using the hospital code from the
 * fragment's main adapter.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class RecommendHospitalClickListenerAlt implements BaseQuickAdapter.OnItemClickListener {
    public final SearchHospitalFragment fragment;

    public RecommendHospitalClickListenerAlt(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the main adapter whichever adapter fired the click, so it fits only a list backed
        // by that adapter.
        NewHospitalDetailActivity.start(fragment.getActivity(), SearchHospitalFragment.getAdapter(fragment).getData().get(position).getCode());
    }
}
