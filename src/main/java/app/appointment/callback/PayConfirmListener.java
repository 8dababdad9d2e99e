/*
 * Dialog listener for pay-validation result "1". The negative button opens the payment screen for
 * the parent callback's activity and orderSn. The positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayConfirmListener implements DialogHelp.ConfirmListener {
    private final AppointFormValidateCallback parent;

    public PayConfirmListener(AppointFormValidateCallback parent) { this.parent = parent; }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() { AppointFormPayV231.start(parent.activity, parent.orderSn); }
}
