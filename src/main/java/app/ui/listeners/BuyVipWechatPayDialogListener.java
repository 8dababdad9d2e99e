/*
 * Confirm-dialog listener that keeps a reference to a BuyVipWechatPayCallback; its confirm and
 * cancel handlers both do nothing when invoked.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BuyVipWechatPayDialogListener implements DialogHelp.ConfirmListener {

	 public BuyVipWechatPayDialogListener(BuyVipWechatPayCallback buyVipWechatPayCallback) {

		 helper = buyVipWechatPayCallback;
	 }

	 public final BuyVipWechatPayCallback helper;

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
