/*
 * ButterKnife click listener for the patient settings screen; DebouncingOnClickListener drops
 * repeat clicks posted in the same frame and forwards each accepted click through doClick to the
 * activity's onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PatientSettingActivity;
import com.alsanix.skymonkey.patient.ui.PatientSettingActivity_ViewBinding;

public class PatientSettingClickListener extends DebouncingOnClickListener {

	 public final PatientSettingActivity_ViewBinding binding;

	 public PatientSettingClickListener(PatientSettingActivity_ViewBinding patientSettingActivity_viewBinding, PatientSettingActivity patientSettingActivity) {

		 binding = patientSettingActivity_viewBinding;
		 activity = patientSettingActivity;
	 }

	 public final PatientSettingActivity activity;

	 @Override public void doClick(View view) {
		 activity.onViewClicked(view);
	 }
 }
