/*
 * Loads the patient's medical case book and switches the fragment between its list and its empty
 * view. Both outcomes first mark a pending refresh. A failure or empty data shows the empty view,
 * while real data saves its timestamp, updates the case list and refreshes the content.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.MedicalBookBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AddpatientBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CloseTheBottom;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.medicalrecord.PatientBookFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import org.greenrobot.eventbus.EventBus;

public class PatientBookLoadCallback implements NetworkCallback {
  public final PatientBookFragment fragment;

  public PatientBookLoadCallback(PatientBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(Exception e) {
    PatientBookFragment.setPendingRefresh(fragment, true);
    PatientBookFragment.getRecyclerView(fragment).setVisibility(View.GONE);
    PatientBookFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
    EventBus.getDefault().post(new AddpatientBean());
  }

  @Override
  public void onSuccess(String s) {
    PatientBookFragment.setPendingRefresh(fragment, true);
    PatientBookFragment.setMedicalBook(fragment, GsonUtil.fromJson2(s, MedicalBookBean.class));
    // A null parse result or an empty data list takes the empty branch, which posts CloseTheBottom
    // but not AddpatientBean.
    if (null == PatientBookFragment.getMedicalBook(fragment)
        || PatientBookFragment.getMedicalBook(fragment).getData().size() == 0) {
      PatientBookFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
      PatientBookFragment.getRecyclerView(fragment).setVisibility(View.GONE);
      EventBus.getDefault().post(new CloseTheBottom());
      return;
    }
    // The timestamp is stored per patient, under last_timestamp followed by the patient code, so
    // each patient keeps its own value.
    SharePreferencesFactory
        .getLegacyPrefs()
        .put("last_timestamp" + PatientBookFragment.getPatientCode(fragment),
            PatientBookFragment.getMedicalBook(fragment).getLastTimestamp());
    PatientBookFragment.triggerUpdateAlert(fragment);
    // The body is parsed a second time here, so the list comes from this new object rather than
    // from the stored medical book.
    PatientBookFragment.setMedicalCaseList(fragment,
        GsonUtil.fromJson2(s, MedicalBookBean.class).getData());
    PatientBookFragment.triggerContentRefresh(fragment);
    EventBus.getDefault().post(new AddpatientBean());
    EventBus.getDefault().post(new CloseTheBottom());
  }
}
