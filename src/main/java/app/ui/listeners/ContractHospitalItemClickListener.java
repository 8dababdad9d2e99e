/*
 * Item click handler for ContractHospitalListActivity's sectioned hospital list, ignored while the
 * list refreshes. A header row stores its category code, the next row's code and its title on the
 * activity, then opens a bottom dialog anchored to the clicked view. Any other row opens hospital
 * detail for its code.
 */
package app.ui.listeners;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.SectionHospitalBean;
import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class ContractHospitalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ContractHospitalListActivity activity;

    public ContractHospitalItemClickListener(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter,
                               View view, int position) {
        if (ContractHospitalListActivity.getRefreshLayout(activity).isRefreshing()) {// 防止刷新中进行点击
            return;
        }
        SectionHospitalBean sectionHospitalBean = ContractHospitalListActivity.getSectionList(activity).get(position);
        Logger.logInfo("HomeHospitalFragment", sectionHospitalBean.header);
        if (sectionHospitalBean.isHeader) {
            ContractHospitalListActivity.setUpHospitalCategoryCode(activity, sectionHospitalBean.code);
            // Reading position + 1 requires every header to be followed by an item row; a trailing
            // header would throw.
            ContractHospitalListActivity.setSelectedCode(activity, ContractHospitalListActivity.getSectionList(activity).get(position + 1)
                    .t.getCode());
            ContractHospitalListActivity.setTypeName(activity, sectionHospitalBean.header);
            // Only a row whose top is less than 101dp from its parent's top passes true, e.g. a
            // row at 60dp does and one at 150dp does not.
            if (view.getTop() < SizeUtils.dp2px(101.0F)) {
                activity.showBottomDialog(sectionHospitalBean.header, view, true);
            } else {
                activity.showBottomDialog(sectionHospitalBean.header, view, false);
            }
        } else {
            NewHospitalDetailActivity.start(Utils.getApp(), sectionHospitalBean.t.getCode());
        }
    }
}
