/*
 * Dialog listener that keeps a WeChatPayCallback reference; both its positive and negative
 * handlers have empty bodies, so either button triggers nothing here.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AppointmentPayCancelDialogCallback implements DialogHelp.ConfirmListener {

    public final WeChatPayCallback weChatPayCallback;

    public AppointmentPayCancelDialogCallback(WeChatPayCallback weChatPayCallback) {
        this.weChatPayCallback = weChatPayCallback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
