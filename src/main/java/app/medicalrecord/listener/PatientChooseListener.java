/*
 * Reacts to a patient tab being chosen. It records that patient's code as the chosen one and sets
 * the red-dot flag to whether that patient is self. The alert row is then shown or hidden from
 * that flag and the alert text.
 */
package app.medicalrecord.listener;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class PatientChooseListener implements OnTabSelectListener {
	public final NewAddPatientBookActivity activity;

	public PatientChooseListener(NewAddPatientBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelect(int index) {
		NewAddPatientBookActivity.setChoosePatientCode(activity, NewAddPatientBookActivity.getPatientList(activity).get(index).getPatientCode());
		Logger.logInfo("NewAddPatientBookActivi", "choosePatientCode ==" + NewAddPatientBookActivity.getChoosePatientCode(activity));
		Logger.logInfo("NewAddPatientBookActivi", "==" + NewAddPatientBookActivity.getPatientList(activity).get(index).toString());
		NewAddPatientBookActivity.setRedDotShown(activity, NewAddPatientBookActivity.getPatientList(activity).get(index).isSelf());//更改红点

		// The alert row shows only for the self patient with non-empty alert text; an empty text
		// or any other patient hides it.
		if (NewAddPatientBookActivity.isRedDotShown(activity)) {
			if (TextUtils.isEmpty(activity.mAlertInforTv.getText())) {
				activity.mAlertRl.setVisibility(View.GONE);
			} else {
				activity.mAlertRl.setVisibility(View.VISIBLE);
			}
		} else {
			activity.mAlertRl.setVisibility(View.GONE);
		}
	}

	/**
	 * Reselecting the current tab changes nothing.
	 */
	@Override
	public void onTabReselect(int index) {

	}
}
