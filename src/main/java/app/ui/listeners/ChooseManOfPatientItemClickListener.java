/*
 * Turns a tap on the patient list into a patient code that is handed back through the activity's
 * returnPatientCode.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;

public class ChooseManOfPatientItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final ChooseManOfPatientsActivity activity;

  public ChooseManOfPatientItemClickListener(ChooseManOfPatientsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The row is read from the activity's default adapter, not the adapter passed in, so position
    // must index that adapter's data.
    ChooseManOfPatientsActivity.returnPatientCode(activity,ChooseManOfPatientsActivity.getDefaultAdapter(activity).getData().get(position).getPatientCode());
  }
}
