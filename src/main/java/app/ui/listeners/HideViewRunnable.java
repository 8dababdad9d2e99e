/*
 * Runnable that hides the activity's alert layout with GONE, which removes it from layout and
 * frees its space.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;

public class HideViewRunnable implements Runnable {

	 public HideViewRunnable(ContractHospitalListActivity contractHospitalListActivity) {

		 activity = contractHospitalListActivity;
	 }

	 public final ContractHospitalListActivity activity;

	 @Override public void run() {

		 ContractHospitalListActivity.getAlertLayout(activity).setVisibility(View.GONE);
	 }
 }
