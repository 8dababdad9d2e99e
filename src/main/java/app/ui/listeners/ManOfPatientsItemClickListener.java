/*
 * Row click handler for the patients list: it reads the patient code of the tapped row from the
 * adapter's data and opens the patient detail screen with both boolean flags true and an empty
 * string argument.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;

public class ManOfPatientsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ManOfPatientsActivity activity;

    public ManOfPatientsItemClickListener(ManOfPatientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PatientDetailActivity.launchWithSettingAndFamily(true, this.activity,
                "",
                ManOfPatientsActivity.
                        getHomePatientAdapter(activity).getData().get(position).getPatientCode(),
                true);
    }
}
