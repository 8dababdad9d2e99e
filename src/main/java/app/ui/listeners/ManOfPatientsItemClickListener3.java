/*
 * Item click handler on the patients list that opens the patient detail screen for the patient
 * code of the clicked row.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;

/**
 * 患者列表 - item 点击监听，跳转患者详情
 */
public class ManOfPatientsItemClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    public final ManOfPatientsActivity activity;

    public ManOfPatientsItemClickListener3(ManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is found by position in the friend patient adapter's data. The two boolean flags
        // and the empty string are passed unchanged, and launchWithSettingAndFamily gives them
        // their meaning.
        PatientDetailActivity.launchWithSettingAndFamily(
                true,
                this.activity,
                "",
                ManOfPatientsActivity.getFriendPatientAdapter(this.activity).getData().get(position).getPatientCode(),
                false);
    }
}
