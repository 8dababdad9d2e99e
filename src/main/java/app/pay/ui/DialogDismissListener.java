/*
 * Closes the AlertDialog given at construction on any click, so each listener instance belongs to
 * exactly one dialog.
 */
package app.pay.ui;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.DialogMorePatientView;

/**
 * 点击后关闭对话框
 */
public class DialogDismissListener implements View.OnClickListener {
    
    private final DialogMorePatientView view;
  private final AlertDialog dialog;
    
    public DialogDismissListener(DialogMorePatientView view, AlertDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
