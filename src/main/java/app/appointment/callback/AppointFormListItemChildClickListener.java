/*
 * Handles taps on the pay and cancel buttons inside an appointment list row; both read the row at
 * the given position from the activity's adapter. Pay records the row's doctor code, then either
 * opens the referral pay screen or starts a payment validation call by order number, depending on
 * the order type. Cancel opens a confirm dialog whose listener receives this object and the
 * position, and does the cancel itself.
 */
package app.appointment.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 预约订单子项目的点击监听器
 */
public class AppointFormListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Public so the cancel dialog listener can reach the activity through this object.
     */
    public final AppointFormListActivity activity;

    public AppointFormListItemChildClickListener(AppointFormListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_pay_money_button:
                AppointFormListActivity.setPendingOrderNo(activity, AppointFormListActivity.getAdapter(activity).getData().get(position).getDoctorCode());
                Logger.logInfo("AppointFormListActivity-doctorCode:", "==" + AppointFormListActivity.getPendingOrderNo(activity));
                String orderType = AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderType();
                switch (orderType) {
                    // This case has no body and falls through to 08, so both types open the
                    // referral pay screen.
                    case "07":

                    case "08":
                        AppointReferralFormPayActivity.start(activity, AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderNo());
                        break;

                    // Any other order type, including an unlisted one, goes through payment
                    // validation instead.
                    default:
                        AppointFormListActivity.callValidatePayment(activity, AppointFormListActivity.getAdapter(activity).getData().get(position).getOrderNo());
                        break;

                }
                break;

            case R.id.tv_cancel_button:
                //取消
                DialogHelp.showMessageDialog("确认要取消吗？"
                        , "取消"
                        , "确定", new AppointFormListCancelDialogListener(this, position));
                break;

        }
    }
}
