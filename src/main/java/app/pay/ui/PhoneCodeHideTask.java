/*
 * Runnable that makes a RechargePopupWindow's content layout INVISIBLE, keeping its space, and
 * then hides its keyboard layout.
 */
package app.pay.ui;

import android.view.View;

public class PhoneCodeHideTask implements Runnable {
    public final RechargePopupWindow presenter;

    public PhoneCodeHideTask(RechargePopupWindow presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        RechargePopupWindow.getContentLayout(presenter).setVisibility(View.INVISIBLE);
        RechargePopupWindow.getKeyboardHelper(presenter).hideKeyboardLayout();
    }
}
