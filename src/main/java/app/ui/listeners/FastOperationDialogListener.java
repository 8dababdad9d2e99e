/*
 * Listens to the too-frequent-operation dialog that VerifiedPatientCallback shows for error code
 * 410002; neither button handler runs any code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 提交失败点击事件，嘛都不做
 */

public class FastOperationDialogListener implements DialogHelp.ConfirmListener {

    public final VerifiedPatientCallback holder;

    public FastOperationDialogListener(VerifiedPatientCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
