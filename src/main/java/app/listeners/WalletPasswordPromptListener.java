/*
 * Confirm listener on the wallet password popup. The positive choice returns the popup to password
 * entry, undoing showPayPasswordKeyboard's changes. The negative choice dismisses it and starts
 * forgot-password 400 ms later through PayWindowResetTask.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WalletPasswordPromptListener  implements DialogHelp.ConfirmListener {
    public final UnionPayPwdCallback owner;

    public WalletPasswordPromptListener(UnionPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        owner.tradeHolder.payPasswordDialog.getPasswordView().clearPasswords();
        owner.tradeHolder.payPasswordDialog.getPasswordView().getWindowTitle().setText("输入9K钱包支付密码");
        owner.tradeHolder.payPasswordDialog.getPasswordView().getImgCancel().setVisibility(View.VISIBLE);
        owner.tradeHolder.payPasswordDialog.stopRotateLoading();
        owner.tradeHolder.payPasswordDialog.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNegative() {
        // The handler binds to the calling thread's looper, so this method must run on a thread
        // that has one, as dialog callbacks do.
        Handler handler = new Handler();
        //收起键盘
        owner.tradeHolder.payPasswordDialog.dismiss();
        handler.postDelayed(new PayWindowResetTask(this), 400);
    }
}
