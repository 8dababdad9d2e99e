/*
 * Confirm-dialog listener holding a GetBackLoginPwdPhoneCallback; neither its positive nor its
 * negative handler takes any action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackLoginPwdPhoneDialogListener implements DialogHelp.ConfirmListener {

	 public GetBackLoginPwdPhoneDialogListener(GetBackLoginPwdPhoneCallback getBackLoginPwdPhoneCallback) {

		 helper = getBackLoginPwdPhoneCallback;
	 }

	 public final GetBackLoginPwdPhoneCallback helper;

	 /**
	  * on confirm
	  */
	 @Override public void onPositive() {
	 }

	 /**
	  * on cancel
	  */
	 @Override public void onNegative() {
	 }
 }
