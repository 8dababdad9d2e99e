/*
 * Lets a RechargePopupWindow show a DialogHelp confirm dialog that has no follow-up action on
 * either button. It keeps a reference to that popup.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

// 空确定取消监听器：什么也不做
public class EmptyDialogCallbackA implements DialogHelp.ConfirmListener {
    public final RechargePopupWindow payHelper;

    public EmptyDialogCallbackA(RechargePopupWindow payHelper) {
        this.payHelper = payHelper;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
