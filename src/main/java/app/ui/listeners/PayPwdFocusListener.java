package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

public class PayPwdFocusListener implements View.OnFocusChangeListener {
	public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

	public PayPwdFocusListener(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		SetUpOfGetBackPayPwdOfIdentityActivity.setIsNameValid(activity, false);
		SetUpOfGetBackPayPwdOfIdentityActivity.setIsIdValid(activity, hasFocus);
		if (hasFocus) {
			SetUpOfGetBackPayPwdOfIdentityActivity.getKeyboardScrollHelper(activity).hideKeyboardLayout();
		} else {
			KeyboardUtils.hideSoftInput(activity);
		}
		if (hasFocus && !TextUtils.isEmpty(SetUpOfGetBackPayPwdOfIdentityActivity.getName(activity))) {
			SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteName(activity).setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
			// when it toggles.
			SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteName(activity).setVisibility(View.INVISIBLE);
		}
	}
}
