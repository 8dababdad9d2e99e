/*
 * Code-complete listener for the wallet SBView: hides the custom keyboard, after 100 ms hides the
 * verification layout and opens the bank SMS popup, and after 300 ms checks the SMS.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SBView;

public class SBViewListener implements SBView.CodeCompleteListener {
    public final WalletPayHelper host;
    /**
     * Code from construction, sent together with the newly entered code by PayCodeShowTask.
     */
    public final String code;

    public SBViewListener(WalletPayHelper walletPayHelper, String code) {
        this.host = walletPayHelper;
        this.code = code;
    }

    @Override
    public void onCodeComplete(String code) {
        WalletPayHelper.getKeyboardHelper(this.host).hideKeyboardLayout();
        WalletPayHelper.getHandler(this.host).postDelayed(new PayCodeHideTask(this), 100);
        WalletPayHelper.getHandler(this.host).postDelayed(new PayCodeShowTask(this, code), 300);
    }
}
