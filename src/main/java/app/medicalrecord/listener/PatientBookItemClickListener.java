/*
 * Keeps at most one medical case selected in the fragment's list and reports changes through
 * EventBus. Tapping an unselected row posts that row's bean, marks it selected and clears every
 * other row. Tapping the selected row clears all rows and posts CloseTheBottom.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.WhichPatientBookBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CloseTheBottom;
import com.alsanix.skymonkey.patient.medicalrecord.PatientBookFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class PatientBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final PatientBookFragment fragment;

  public PatientBookItemClickListener(PatientBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Example: with rows A, B and C and B selected, tapping C posts C and leaves only C selected.
    // Tapping C again leaves no row selected.
    if (!((WhichPatientBookBean.DataBean) PatientBookFragment.getCaseList(fragment).get(position)).isSelected()) {
      EventBus.getDefault().post(PatientBookFragment.getCaseList(fragment).get(position));
      for (int i = 0; i < PatientBookFragment.getCaseList(fragment).size(); i++) {
        if (position == i) {
          ((WhichPatientBookBean.DataBean) PatientBookFragment.getCaseList(fragment).get(position)).setSelected(true);
        } else {
          ((WhichPatientBookBean.DataBean) PatientBookFragment.getCaseList(fragment).get(i)).setSelected(false);
        }
      }
    } else {
      for (int i = 0; i < PatientBookFragment.getCaseList(fragment).size(); i++) {
        ((WhichPatientBookBean.DataBean) PatientBookFragment.getCaseList(fragment).get(i)).setSelected(false);
      }
      Logger.logInfo(this, "[eventbus] - > Send");
      EventBus.getDefault().post(new CloseTheBottom());
    }
    // This runs on both paths, so the adapter redraws the changed selection flags.
    PatientBookFragment.getAdapter(fragment).notifyDataSetChanged();
  }
}
