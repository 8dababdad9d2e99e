/*
 * Confirm-dialog listener for UnionPayHelper dialogs whose positive and negative callbacks both do
 * nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallbackA implements DialogHelp.ConfirmListener {
	public final UnionPayHelper owner;

	public NoOpDialogCallbackA(UnionPayHelper owner) {
		// 存入主类引用
		this.owner = owner;
	}

	@Override
	public void onPositive() {}

	@Override
	public void onNegative() {}
}
