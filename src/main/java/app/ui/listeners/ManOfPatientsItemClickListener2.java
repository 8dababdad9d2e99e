/*
 * Opens PatientDetailActivity for the tapped row of the default-patient list.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;

/**
 * 默认就诊人列表 item 点击：打开该就诊人的详细资料（带设置入口）。
 */
public class ManOfPatientsItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final ManOfPatientsActivity activity;

    public ManOfPatientsItemClickListener2(ManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The patient code is looked up by position in the activity's default patient adapter, not
        // in the adapter passed to this method, so position must be valid for that adapter's data
        // or get throws IndexOutOfBoundsException.
        PatientDetailActivity.launchWithSettingAndFamily(true, this.activity, "",
                ManOfPatientsActivity.getDefaultPatientAdapter(activity).getData().get(position).getPatientCode(),
                false);
    }
}
