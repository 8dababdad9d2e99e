/*
 * Opens the hospital detail screen for a tapped hot-hospital row, passing the row's code. The code
 * is read from the adapter installed by the load callback. The position indexes that adapter's
 * current data list, so the list must match what is on screen.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;

public class HotHospitalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HotHospitalLoadCallback loader;

    public HotHospitalItemClickListener(HotHospitalLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        NewHospitalDetailActivity.start(loader.fragment.getActivity(), MainHomeFragmentV23.getHospitalAdapter(loader.fragment).getData().get(i).getCode());
    }
}
