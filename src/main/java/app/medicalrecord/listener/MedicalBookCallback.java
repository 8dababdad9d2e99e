/*
 * Handles the medical book load. An error dismisses the loading HUD and shows the empty layout. A
 * success parses the JSON into a MedicalBookBean, stores it on the fragment and refreshes.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.MedicalBookBean;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class MedicalBookCallback implements NetworkCallback {
	public final MedicalBookFragment fragment;

	public MedicalBookCallback(MedicalBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Exception Ex) {
		LoadingUtils.dismissLoadingHud();
		fragment.mEmptyRl.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(String data) {
		// A response for a detached fragment is dropped before the HUD is dismissed.
		if (fragment.isDetached()) {
			return;
		}
		LoadingUtils.dismissLoadingHud();
		MedicalBookFragment.setBookBean(fragment, GsonUtil.fromJson2(data, MedicalBookBean.class));
		MedicalBookFragment.refresh(fragment);
	}

}
