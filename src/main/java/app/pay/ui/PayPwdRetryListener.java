/*
 * Answers the wrong-password dialog for a PayPwdVerifyCallback. onPositive restores the password
 * popup to its entry state, reversing each change PayPwdInputListener made before verifying.
 * PayPwdVerifyCallback.onError also calls onPositive directly, without a dialog, for errors that
 * need no choice. onNegative closes the popup and defers the next step to the activity's handler.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 支付密码重试
 */
public class PayPwdRetryListener implements DialogHelp.ConfirmListener {
    public final PayPwdVerifyCallback verifyCallback;

    public PayPwdRetryListener(PayPwdVerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    @Override
    public void onPositive() {
        // The entered digits are reset first, so the restored keyboard starts from an empty box.
        // The title, cancel icon, spinner and keyboard then return to the state they had before
        // PayPwdInputListener locked them.
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).getPasswordView().resetPasswords();
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).getPasswordView().getWindowTitle().setText("输入Acme钱包支付密码");
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).getPasswordView().getImgCancel().setVisibility(View.VISIBLE);
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).stopRotateLoading();
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNegative() {
        TransPayUiHelperActivity.getPasswordPopup(verifyCallback.activity).dismiss();
        // The delay runs on the activity's own handler. FocusInputRunnable starts 400 ms after the
        // dismiss.
        TransPayUiHelperActivity.getHandler(verifyCallback.activity).postDelayed(new FocusInputRunnable(this), 400);
    }
}
