package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

public class SetUpOfGetBackPayPwdTextWatcher implements TextWatcher {
	public final SetUpOfGetBackPayPwdOfIdentityActivity activity;

	public SetUpOfGetBackPayPwdTextWatcher(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimming makes input of only spaces count as empty, so typing two spaces hides the
		// delete icon and shows the encryption hint.
		SetUpOfGetBackPayPwdOfIdentityActivity.setIdNumber(activity,
				SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(activity).getText().toString().trim());

		if (TextUtils.isEmpty(SetUpOfGetBackPayPwdOfIdentityActivity.getIdNumber(activity))) {
			SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteIdCard(activity).setVisibility(View.GONE);
			SetUpOfGetBackPayPwdOfIdentityActivity.getTvEncryptHint(activity).setVisibility(View.VISIBLE);
		} else {
			if (SetUpOfGetBackPayPwdOfIdentityActivity.getIsNameValid(activity)) {
				SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteIdCard(activity).setVisibility(View.VISIBLE);
			} else {
				SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteIdCard(activity).setVisibility(View.INVISIBLE);
			}
			SetUpOfGetBackPayPwdOfIdentityActivity.getIvDeleteIdCard(activity).setVisibility(View.VISIBLE);
			SetUpOfGetBackPayPwdOfIdentityActivity.getTvEncryptHint(activity).setVisibility(View.GONE);
		}
		// This runs after every edit and after the ID number is stored, so the next-step check
		// always sees the current value.
		SetUpOfGetBackPayPwdOfIdentityActivity.refreshNextState(activity);
	}
}
