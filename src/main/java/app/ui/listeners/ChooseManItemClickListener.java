/*
 * Item click handler for the choose-patient list: it finds the clicked row in the activity's
 * friend adapter and passes that row's patient code to returnPatientCode.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;

/**
 * 选择患者列表 - item 点击监听，回传所选患者的 patientCode
 */
public class ChooseManItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseManOfPatientsActivity activity;

    public ChooseManItemClickListener(ChooseManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the friend adapter's current data list, not the adapter argument,
        // so both must hold the same items.
        ChooseManOfPatientsActivity.returnPatientCode(
                this.activity, ChooseManOfPatientsActivity.getFriendAdapter(this.activity).getData().get(position).getPatientCode());

    }
}
