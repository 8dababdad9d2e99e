/*
 * ButterKnife click listener for the doctor type screen; DebouncingOnClickListener drops repeat
 * clicks posted in the same frame and forwards each accepted click through doClick to the
 * activity's onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity_ViewBinding;

public class TypesDoctorClickListener extends DebouncingOnClickListener {

	 public TypesDoctorClickListener(TypesDoctorActivity_ViewBinding typesDoctorActivity_viewBinding, TypesDoctorActivity typesDoctorActivity) {

		 binding = typesDoctorActivity_viewBinding;
		 activity = typesDoctorActivity;
	 }

	 public final TypesDoctorActivity_ViewBinding binding;
	 public final TypesDoctorActivity activity;

	 @Override public void doClick(View view) {
		 activity.onViewClicked(view);
	 }
 }
