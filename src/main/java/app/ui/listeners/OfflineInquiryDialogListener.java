/*
 * Dialog listener on the offline inquiry form: cancel opens the doctor's detail page and closes
 * the top activities, and confirm does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OfflineInquiryDialogListener implements DialogHelp.ConfirmListener {

	 public final OfflineFaceInquiryInfoFormActivity activity;

	 public OfflineInquiryDialogListener(OfflineFaceInquiryInfoFormActivity offlineFaceInquiryInfoFormActivity) {

		 activity = offlineFaceInquiryInfoFormActivity;
	 }

	 @Override
	 public void onNegative() {
		 // parseInt throws NumberFormatException if the user code is not a decimal int; in that
		 // case no page opens and no activity is finished.
		 NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(OfflineFaceInquiryInfoFormActivity.getServiceBean(activity).getUserCode()), null);
		 MyApp.activityStackManager.finishActivitiesFromTop(3, true);
	 }

	 @Override
	 public void onPositive() {
	 }
 }
