/*
 * Confirm-button handler for a WalletPayHelper dialog: it dismisses the AlertDialog, then opens
 * the helper's pay password popup for the stored activity and content view.
 */
package app.pay.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.base.BaseActivity;

public class DialogConfirmListener implements View.OnClickListener {
    public final WalletPayHelper dialogOwner;
    public final AlertDialog dialog;
    public final BaseActivity activity;
    public final View contentView;
    public DialogConfirmListener(WalletPayHelper dialogOwner, AlertDialog dialog,
                                 BaseActivity activity, View contentView) {
        this.dialogOwner = dialogOwner;
        this.dialog = dialog;
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View v) {
        // A dismiss failure is caught and its stack trace printed, so the password popup is still
        // shown afterwards.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogOwner.showPayPasswordPopup(activity, contentView);
    }
}
