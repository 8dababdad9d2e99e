/*
 * Reacts to focus changes on a bank card form field: it passes the focus state to the activity's
 * phone flag, clears its name flag and toggles the cardholder description icon.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;

public class BankCardFocusListener implements View.OnFocusChangeListener {

	 public final AddFriendUseBankCardInfoActivity activity;

	 public BankCardFocusListener(AddFriendUseBankCardInfoActivity addFriendUseBankCardInfoActivity) {

		 activity = addFriendUseBankCardInfoActivity;
	 }

	 @Override public void onFocusChange(View v, boolean hasFocus) {

		 AddFriendUseBankCardInfoActivity.setPhoneFilled(activity, hasFocus);
		 AddFriendUseBankCardInfoActivity.setNameFilled(activity, false);
		 // The icon shows only while the field has focus and the phone number is non-empty;
		 // INVISIBLE keeps its layout space, so surrounding views do not shift.
		 if (hasFocus && !TextUtils.isEmpty(AddFriendUseBankCardInfoActivity.getPhoneNumber(activity))) {
			 AddFriendUseBankCardInfoActivity.getIvAddBankCardCardholderDescription(activity).setVisibility(View.VISIBLE);
		 } else {
			 AddFriendUseBankCardInfoActivity.getIvAddBankCardCardholderDescription(activity).setVisibility(View.INVISIBLE);
		 }

	 }
 }
