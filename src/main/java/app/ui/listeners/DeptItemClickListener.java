/*
 * Handles a tap on a department label in NewHospitalDetailActivity. It takes the department code
 * at the tapped position from the hospital detail and starts loading doctors for it. It then marks
 * that label as the only selected one and records its code and name as the first department. The
 * position indexes both the hospital's dept list and activity.labelList, so a label and a
 * department at the same index are treated as the same department.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.adapter.LabelListAdapter;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class DeptItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewHospitalDetailActivity activity;
    public final LabelListAdapter adapter;

    public DeptItemClickListener(NewHospitalDetailActivity activity, LabelListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewHospitalDetailActivity.setDeptCode(activity,
                NewHospitalDetailActivity.getHospitalDetail(activity).getHospital().getDeptList().get(position).getCode());
        // The doctor load starts with the dept code set on the line above, before the selection
        // loop runs.
        NewHospitalDetailActivity.runLoadMoreDoctors(activity);
        Logger.logInfo("MyHospitalDetailActivit", "itemclick");
        // Mark only the clicked label as selected and remember its code and name
        for (int i = 0; i < activity.labelList.size(); i++) {
            if (i == position) {
                activity.labelList.get(i).setSelect(true);
                NewHospitalDetailActivity.setFirstDeptCode(activity, activity.labelList.get(i).getCode());
                NewHospitalDetailActivity.setFirstDeptName(activity, activity.labelList.get(i).getName());
            } else {
                activity.labelList.get(i).setSelect(false);
            }
            // Example: with three labels and position 1, labels 0 and 2 are cleared, label 1 is
            // selected, and the adapter receives the updated list.
            this.adapter.setNewData(activity.labelList);
        }
    }
}
