/*
 * Handles a tap on a family-member row by passing that row's patient code to the activity's
 * returnPatientCode.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;

/**
 * 选择患者列表 - 家庭成员 item 点击监听，回传所选患者的 patientCode
 */
public class ChooseManOfPatientsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseManOfPatientsActivity activity;

    public ChooseManOfPatientsItemClickListener(ChooseManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in the activity's home adapter, not in the adapter passed in, so
        // position must index that adapter's data.
        ChooseManOfPatientsActivity.returnPatientCode(this.activity,
                ChooseManOfPatientsActivity.getHomeAdapter(this.activity).getData().get(position).getPatientCode());
    }
}
