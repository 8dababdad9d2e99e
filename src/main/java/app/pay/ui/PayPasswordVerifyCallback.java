/*
 * Once a full password is entered, switches the PayWindowUi's popup to its verification look and
 * passes the password on through onPasswordEntered.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;

/**
 * 密码
 */
public class PayPasswordVerifyCallback implements PasswordListener {

    public final PayWindowUi owner;

    public PayPasswordVerifyCallback(PayWindowUi owner) {
        this.owner = owner;
    }

    @Override
    public void onPasswordInput(String s) {
        owner.passwordPopup.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        owner.passwordPopup.getPasswordView().getWindowTitle().setText("支付密码验证");
        owner.passwordPopup.getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        // The entered digits are cleared before onPasswordEntered runs, and the password travels
        // on only as the string s.
        owner.passwordPopup.getPasswordView().resetPasswords();
        this.owner.onPasswordEntered(s);
    }
}
