/*
 * Reacts to a completed payment password by turning the dialog into a verifying state before
 * handing the password on.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.PasswordListener;

/**
 * Passes the completed password unchanged to the owner's onPasswordEntered.
 */
public class PasswordVerifyCallback implements PasswordListener {
    public final PaymentVerifyWindow owner;

    public PasswordVerifyCallback(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onPasswordInput(String password) {
        // 输入完成后隐藏键盘并更新标题
        owner.payPasswordDialog.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        owner.payPasswordDialog.getPasswordView().getWindowTitle().setText("支付密码验证");
        // INVISIBLE rather than GONE keeps the header's layout spacing while the cancel icon is
        // hidden.
        owner.payPasswordDialog.getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        // The UI changes come before onPasswordEntered, so the loading state is already shown when
        // the owner starts its work.
        owner.payPasswordDialog.startRotateLoading();
        // 将输入的密码传出
        owner.onPasswordEntered(password);
    }
}
