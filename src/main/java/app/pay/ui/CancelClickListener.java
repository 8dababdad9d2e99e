/*
 * Handles a cancel click on the pay window: shows a cancellation toast, dismisses the host's alert
 * dialog and password popup, and hides the soft keyboard 200 ms later.
 */
package app.pay.ui;

import android.os.Handler;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 点击“取消”
 */
public class CancelClickListener implements View.OnClickListener {
    public final PayWindowUi host;

    public CancelClickListener(PayWindowUi host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        UiUtils.showToast("用户中途取消");
        // Posted before the dismiss calls, but it runs only after both windows have been dismissed
        // in this click.
        new Handler().postDelayed(new KeyboardHideTask(this), 200);
        host.alertDialog.dismiss();
        host.passwordPopup.dismiss();
    }
}
