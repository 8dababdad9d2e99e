/*
 * Item-tap handler for the sectioned hospital list: it looks up the tapped SectionHospitalBean in
 * the fragment's section list, treats header rows as category selectors that store codes and names
 * in the fragment and open a hospital dialog beside the row, and treats other rows as hospitals
 * whose detail screen is started.
 */
package app.listeners;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.SectionHospitalBean;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

public class HomeHospitalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeHospitalFragment fragment;

    public HomeHospitalItemClickListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored while the isRefreshing() check on the refresh layout is true.
        if (!HomeHospitalFragment.getRefreshLayout(fragment).isRefreshing()) {
            SectionHospitalBean sectionHospitalBean = HomeHospitalFragment.getSectionList(fragment).get(position);
            Logger.logInfo("HomeHospitalFragment", sectionHospitalBean.header);
            if (sectionHospitalBean.isHeader) {
                HomeHospitalFragment.setUpHospitalCategoryCode(fragment, sectionHospitalBean.code);
                // The category code is read from the row at position + 1, so this assumes every
                // header is followed by an item row.
                fragment.setCategoryCode(fragment, HomeHospitalFragment.getSectionList(fragment).get(position + 1).t.getCode());
                fragment.setCategoryName(fragment, sectionHospitalBean.header);
                // The boolean choice of dialog placement depends on the view's top compared with
                // SizeUtils.dp2px(101.0F).
                if (view.getTop() < SizeUtils.dp2px(101.0F)) {
                    // Example: at a display density of 3.0, 101 dp is 303 px, so a header whose
                    // top is 250 px passes true and one at 400 px passes false.
                    fragment.showHospitalDialog(sectionHospitalBean.header, view, true);
                } else {
                    fragment.showHospitalDialog(sectionHospitalBean.header, view, false);
                }
            } else {
                // Hospital rows launch the detail screen with the application context and the
                // hospital code from the row's t item.
                NewHospitalDetailActivity.start(Utils.getApp(), sectionHospitalBean.t.getCode());
            }
        }
    }
}
