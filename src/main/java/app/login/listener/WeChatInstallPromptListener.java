/*
 * Listener for the WeChat-not-installed dialog raised by WeChatAuthListener; both buttons have
 * empty handlers, so either choice takes no further action.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WeChatInstallPromptListener implements DialogHelp.ConfirmListener {

    public final WeChatAuthListener authListener;

    public WeChatInstallPromptListener(WeChatAuthListener authListener) {
        this.authListener = authListener;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
