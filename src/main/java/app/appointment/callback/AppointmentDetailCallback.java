package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 预约详情页弹窗的按钮回调
 */
public class AppointmentDetailCallback implements DialogHelp.VideoDialogListener {
    public final AppointmentDetailActivity activity;

    public AppointmentDetailCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the call timer, then reuses the activity's own click handling for the pay view.
     */
    @Override
    public void onButton1Click() {
        AppointmentDetailActivity.setCallTimer(activity, null);
        activity.onClick(AppointmentDetailActivity.getTvOpenPay(activity));
    }

    /**
     * Leaves the page only when no video call is running and the status is non-empty and does not start
     * with "2". Router tag 2 just finishes; any other tag switches the main page to tab 3 before
     * going back to it.
     */
    @Override
    public void onButton2Click() {
        AppointmentDetailActivity.setCallTimer(activity, null);
        if (VideoServiceConnectHelper.isDestroyed && !TextUtils.isEmpty(AppointmentDetailActivity.getStatus(activity)) && !AppointmentDetailActivity.getStatus(activity).startsWith("2")) {
            if (AppointmentDetailActivity.getRouterTag(activity) != 2) {
                MyApp.stackInstance().getMainActivity().tabLayout.switchTab2(3);
                MyApp.stackInstance().backToMainActivity();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void onButton3Click() {
        AppointmentDetailActivity.setCallTimer(activity, null);
    }
}
