/*
 * Confirmation-dialog listener for cancelling one appointment order. On the negative button it
 * reads the row at the stored position from the activity's adapter, records that row's doctor
 * code, and requests cancellation by its order number. The positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 取消订单确认框的回调
 */
public class AppointFormListCancelDialogListener implements DialogHelp.ConfirmListener {

    public final AppointFormListItemChildClickListener parent;
    /**
     * Adapter index of the row; the row is looked up again when the button is pressed, not when
     * the dialog is created.
     */
    public final int position;

    public AppointFormListCancelDialogListener(AppointFormListItemChildClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        AppointFormListActivity.setPendingOrderNo(parent.activity, AppointFormListActivity.getAdapter(parent.activity).getData().get(position).getDoctorCode());
        Logger.logInfo("AppointFormListActivity-doctorCode:", "==" + AppointFormListActivity.getPendingOrderNo(parent.activity));

        AppointFormListActivity.callCancelOrder(parent.activity, AppointFormListActivity.getAdapter(parent.activity).getData().get(position).getOrderNo());
    }
}
