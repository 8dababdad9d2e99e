/*
 * Click handler that shows a toast saying the user cancelled midway, then dismisses the dialog it
 * was given.
 */
package app.pay.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 中途取消
 */
public class CancelPayClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WalletPayHelper popup;

    public CancelPayClickListener(WalletPayHelper wb1, AlertDialog dialog1) {
        popup = wb1;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        // The toast is shown before dismissing, so it still appears if dismissal fails.
        UiUtils.showToast((CharSequence) "用户中途取消");
        // Any exception from dismiss is only printed, so the click cannot crash the host.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
