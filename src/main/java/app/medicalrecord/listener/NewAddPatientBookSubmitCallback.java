/*
 * Handles the submit response. An error only dismisses the loading HUD. A success also hides the
 * bottom and choose-item layouts, reloads the real-name list and records the case code as the
 * initial one.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class NewAddPatientBookSubmitCallback implements NetworkCallback {
	public final NewAddPatientBookActivity activity;

	public NewAddPatientBookSubmitCallback(NewAddPatientBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Exception Ex) {
		// The layouts stay as they were, so nothing changes on screen apart from the HUD.
		LoadingUtils.dismissLoadingHud();

	}

	@Override
	public void onSuccess(String data) {
		LoadingUtils.dismissLoadingHud();
		activity.mBottomRl.setVisibility(View.GONE);
		activity.mChooseItemRl.setVisibility(View.GONE);
		// Reloads the real-name list. The initial case code is then taken from getCaseCode.
		NewAddPatientBookActivity.requestRealNameList(activity);
		NewAddPatientBookActivity.setInitialCaseCode(activity, NewAddPatientBookActivity.getCaseCode(activity));
	}

}
