/*
 * Screen where the user types the payment password into a GridPasswordView as a safety check. The
 * submit button starts disabled and unselected, and onClick handles nothing. A
 * PayPasswordInputCallback built with this activity is attached to the password view, and the
 * static methods at the end let listener classes change the submit state, read the password view
 * and start the forgot-password request.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.jungly.gridpasswordview.GridPasswordView;

import app.ui.listeners.PayPasswordInputCallback;
import app.ui.listeners.SafetyCheckCallback;

public class UsePayPasswordSafetyCheckActivity extends BasePubLeftActivity {
	public TextView submitButton;
	public GridPasswordView passwordInput;
	public TextView pwdHintView;

	@Override
	public void onBackClick() {
		finish();
	}

	/**
	 * Schedules a soft-input toggle on every resume, in addition to the delayed toggle in
	 * initView.
	 */
	@Override
	public void onResume() {
		super.onResume();
		KeyBoardUpAndDownUtils.scheduleToggleSoftInput();
	}

	@Override
	public String getPageTitle() {
		return "安全验证";
	}
	@Override
	public boolean hasRightIcon() {
		return false;
	}

	@Override
	public int getRightIconRes() {
		return 0;
	}

	@Override
	public void onRightClick() {
	}

	@Override
	public boolean isBarDark() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_paypwd_input_new_pwd;
	}

	@Override
	public void initView() {
		super.initView();
		this.pwdHintView = (TextView) findViewById(R.id.tv_pwd_hint);
		this.pwdHintView.setText("输入支付密码，完成验证");
		this.submitButton = (TextView) findViewById(R.id.tv_set_pay_pwd_submit);
		// Runs only after submitButton is assigned on the line above, so the button starts
		// disabled and unselected.
		setSubmitButtonState(false, false);
		this.passwordInput = (GridPasswordView) findViewById(R.id.gridpassword);
		KeyBoardUpAndDownUtils.toggleSoftInputDelayed();
		this.passwordInput.setOnPasswordChangedListener(new PayPasswordInputCallback(this));
	}

	private void setSubmitButtonState(boolean enabled, boolean selected) {
		this.submitButton.setEnabled(enabled);
		this.submitButton.setSelected(selected);
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean getBindTokenStatu() {
		return true;
	}

	/**
	 * Shows the loading dialog, then posts a null body to the forgot-password endpoint;
	 * SafetyCheckCallback handles the reply.
	 */
	private void requestForgotPassword() {
		LoadingUtils.showLoading(this, "请稍候...");
		HttpUtil.getInstance().postJsonAsync(this, "https://api.example/account/v1/predeposit/pay-password/forget", null, new SafetyCheckCallback(this));

	}

	@Override
	public void initData() {
	}


	/**
	 * Static wrappers that let listener classes reach the private members above.
	 */
	public static void applySubmitState(UsePayPasswordSafetyCheckActivity activity, boolean enabled, boolean selected) {
		activity.setSubmitButtonState(enabled, selected);
	}

	public static GridPasswordView getPasswordInput(UsePayPasswordSafetyCheckActivity activity) {
		return activity.passwordInput;
	}

	public static void triggerForgotPassword(UsePayPasswordSafetyCheckActivity activity) {
		activity.requestForgotPassword();
	}
}
