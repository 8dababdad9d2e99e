/*
 * Applies the real-name patient list response to the activity, and both paths clear the requesting
 * flag and turn choose mode on. An error shows the tab row and disconnect view and hides the tab
 * layout. A success hides the disconnect view, parses the JSON and stores the real-name list and
 * raw response. It then rebuilds the patient list from that list and shows it.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.AddPatientBookBean;
import com.alsanix.skymonkey.patient.bean.PatientNameAndPatientCodeBean;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class NewAddPatientBookCallback implements NetworkCallback {
	public final NewAddPatientBookActivity activity;

	public NewAddPatientBookCallback(NewAddPatientBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Exception Ex) {
		LoadingUtils.dismissLoadingHud();
		NewAddPatientBookActivity.setRequestingRealName(activity, false);
		NewAddPatientBookActivity.hideBottomBar(activity);
		activity.mTabLl.setVisibility(View.VISIBLE);
		activity.mDisConnectView.setVisibility(View.VISIBLE);
		activity.mAddPatientBookTablayout.setVisibility(View.GONE);
		NewAddPatientBookActivity.setChooseMode(activity, true);
	}

	@Override
	public void onSuccess(String data) {
		NewAddPatientBookActivity.setRequestingRealName(activity, false);
		NewAddPatientBookActivity.setChooseMode(activity, true);
		activity.mDisConnectView.setVisibility(View.GONE);
		//家人信息列表
		AddPatientBookBean bean = GsonUtil.fromJson2(data, AddPatientBookBean.class);
		// A response that parses to null stores a null list, which the empty check below treats
		// like an empty one.
		NewAddPatientBookActivity.setRealnamePatientList(activity, bean == null ? null : bean.getRealnamePatientList());
		//保存原始信息
		if (bean != null) {
			NewAddPatientBookActivity.storeModifyList(activity, data);
		}
		//清空就诊人列表
		NewAddPatientBookActivity.getPatientList(activity).clear();
		// The patient list was cleared just before, so an empty or unparsed response leaves it
		// empty and skips showPatientList.
		if (null == NewAddPatientBookActivity.getRealnamePatientList(activity) || NewAddPatientBookActivity.getRealnamePatientList(activity).size() == 0) {
			return;
		}
		for (int i = 0; i < NewAddPatientBookActivity.getRealnamePatientList(activity).size(); i++) {
			PatientNameAndPatientCodeBean data1 = new PatientNameAndPatientCodeBean();
			data1.setName(NewAddPatientBookActivity.getRealnamePatientList(activity).get(i).getName());
			data1.setPatientCode(NewAddPatientBookActivity.getRealnamePatientList(activity).get(i).getPatientCode());
			data1.setNickName(NewAddPatientBookActivity.getRealnamePatientList(activity).get(i).getNickName());
			data1.setSelf(NewAddPatientBookActivity.getRealnamePatientList(activity).get(i).isIsSelf());
			data1.setLastTimestamp(NewAddPatientBookActivity.getRealnamePatientList(activity).get(i).getLastTimestamp());
			// Only realnameStatus 2 marks a patient as real-name; any other value gives false.
			if (NewAddPatientBookActivity.getRealnamePatientList(activity).get(i).getRealnameStatus() == 2) {
				data1.setIsRealName(true);
			} else {
				data1.setIsRealName(false);
			}
			NewAddPatientBookActivity.getPatientList(activity).add(data1);
		}
		//第一个就诊人病历
		NewAddPatientBookActivity.setFirstPatientCaseList(activity, GsonUtil.fromJson2(data, AddPatientBookBean.class).getFirstPatientCaseList());
		// Reached only with a non-empty list, so the bean parsed; the case list set just before
		// comes from a second parse of the same data.
		NewAddPatientBookActivity.showPatientList(activity);

	}


}
