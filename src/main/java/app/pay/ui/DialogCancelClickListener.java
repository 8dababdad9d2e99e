/*
 * Handles cancel on a dialog given at construction: toasts a cancellation notice, dismisses that
 * dialog and then notifies the host through onPopupDismissed.
 */
package app.pay.ui;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

public class DialogCancelClickListener implements View.OnClickListener {
    /**
     * The dialog this listener closes; fixed at construction and separate from the host reference.
     */
    public final Dialog dialog;
    public final PayWindowUi host;

    public DialogCancelClickListener(PayWindowUi host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UiUtils.showToast("用户中途取消");
        // A failing dismiss is only printed, so onPopupDismissed still runs after the toast.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        host.onPopupDismissed();
    }
}
