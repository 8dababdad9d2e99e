/*
 * Listener for a dialog shown by the payment status check when validation returns "2". Its
 * negative callback opens the doctor detail page for the doctor in the detail bean, reaching the
 * activity through the owning PayStatusCallback2. The positive callback does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName DoctorDetailDialogListener
 * @Description 订单支付验证请求回调中弹窗回调，点击后进入医生详情页
 */
public class DoctorDetailDialogListener implements DialogHelp.ConfirmListener {
    public final PayStatusCallback2 owner;

    public DoctorDetailDialogListener(PayStatusCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // A null or non-numeric doctor code makes Integer.parseInt throw NumberFormatException.
        NewDoctorDetailInfoActivity.start(owner.activity, Integer.parseInt(AppointFormDetailInfoActivity.getDetailBean(owner.activity).getDoctorCode()), null);
    }
}
