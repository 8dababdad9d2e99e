/*
 * Receives the entered pay password for a WalletPayHelper, stores it as the selected code,
 * switches the password popup into a verifying state and passes the password and view to
 * invokeCheckPayPassword.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;

public class PasswordCallback implements PasswordListener {
    public final WalletPayHelper wrapper;
    public final View view;

    public PasswordCallback(WalletPayHelper wrapper, View view) {
        this.wrapper = wrapper;
        this.view = view;
    }

    @Override
    public void onPasswordInput(String password) {
        WalletPayHelper.setSelectedCode(wrapper, password);
        // The virtual keyboard is hidden, the title changed, the cancel icon hidden and the loader
        // started before the check is invoked.
        View vk = WalletPayHelper.getPasswordPopup(wrapper).getPasswordView().findViewById(R.id.virtualKeyboardView);
        vk.setVisibility(View.GONE);
        WalletPayHelper.getPasswordPopup(wrapper).getPasswordView().getWindowTitle().setText("支付密码验证");
        WalletPayHelper.getPasswordPopup(wrapper).getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        WalletPayHelper.getPasswordPopup(wrapper).startRotateLoading();
        WalletPayHelper.invokeCheckPayPassword(wrapper, password, view);
    }
}
