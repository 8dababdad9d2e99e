/*
 * When pay password code entry completes, opens the confirm screen with the code in the
 * user_pay_pwd extra and finishes this screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class PayPwdInputListener implements SBView.CodeCompleteListener {

	public PayPwdInputListener(SetUpOfGetBackPayPwdOfInputNewPwdActivity setUpOfGetBackPayPwdOfInputNewPwdActivity) {
		activity = setUpOfGetBackPayPwdOfInputNewPwdActivity;
	}

	public final SetUpOfGetBackPayPwdOfInputNewPwdActivity activity;

	@Override public void onCodeComplete(String code) {
		Intent intent = new Intent(activity, SetUpOfGetBackPayPwdInputNewConfirmActivity.class);
		intent.putExtra("user_pay_pwd", code);
		activity.startActivity(intent);
		// Finishing removes this entry screen from the back stack, so pressing back on the confirm
		// screen skips it.
		activity.finish();
	}
}
