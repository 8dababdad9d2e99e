/*
 * When run, hides the password popup's content layout, then opens the SMS verification popup
 * anchored to the popup's host view.
 */
package app.pay.ui;

import android.view.View;

public class HideLoadingRunnable implements Runnable {

    public final PasswordInputCallback callback;

    public HideLoadingRunnable(PasswordInputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // INVISIBLE keeps the layout's space, unlike GONE.
        RechargePopupWindow.getContentLayout(callback.passwordOwner).setVisibility(View.INVISIBLE);
        callback.passwordOwner.showSmsVerifyPopup(callback.passwordOwner.hostView);
    }
}
