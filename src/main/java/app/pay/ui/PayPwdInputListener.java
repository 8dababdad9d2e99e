/*
 * Password listener that receives the finished pay password from the popup. It stores the password
 * on the activity and locks the popup into a verifying state. Then it starts the server check
 * through verifyPassword. PayPwdRetryListener.onPositive undoes each of these popup changes when
 * the user may try again.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class PayPwdInputListener implements PasswordListener {
    public final TransPayUiHelperActivity activity;
    public final View anchorView;

    public PayPwdInputListener(TransPayUiHelperActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onPasswordInput(String pwd) {
        TransPayUiHelperActivity.setPassword(activity,pwd);

        // The UI is locked before verifyPassword runs: the keyboard is hidden, the cancel icon is
        // hidden and the spinner is started, so no new digits or cancel can arrive while the
        // request is pending.
        TransPayUiHelperActivity.getPasswordPopup(activity).getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        TransPayUiHelperActivity.getPasswordPopup(activity).getPasswordView().getWindowTitle().setText("支付密码验证");
        TransPayUiHelperActivity.getPasswordPopup(activity).getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        TransPayUiHelperActivity.getPasswordPopup(activity).startRotateLoading();
        TransPayUiHelperActivity.verifyPassword(activity, pwd, anchorView);
    }
}
