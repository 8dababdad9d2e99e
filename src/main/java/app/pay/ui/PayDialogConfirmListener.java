/*
 * Confirm button of a pay dialog. It closes the AlertDialog, then opens the activity's password
 * window using the base activity and view it was built with.
 */
package app.pay.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class PayDialogConfirmListener implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;
    public final AlertDialog dialog;
    public final BaseActivity baseActivity;
    public final View view;

    public PayDialogConfirmListener(TransPayUiHelperActivity activity, AlertDialog dialog, BaseActivity baseActivity, View view) {
        this.activity = activity;
        this.dialog = dialog;
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A failing dismiss is only printed, so the password window still opens afterwards.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.showPasswordWindow(baseActivity, this.view);
    }
}
