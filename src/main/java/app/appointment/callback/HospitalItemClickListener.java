/*
 * Opens the clicked hospital's appointment page in a web view, or shows a toast when that
 * hospital's data is incomplete.
 */
package app.appointment.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.appointment.OnLineAppointmentForHospitalActivity;
import com.alsanix.skymonkey.patient.bean.OnlineAppointHospitalResponseBean;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

public class HospitalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OnLineAppointmentForHospitalActivity activity;
    public HospitalItemClickListener(OnLineAppointmentForHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row is read by position from the activity's own hospitalAdapter, not from the
        // adapter passed in, so both must hold the same list.
        String hospitalName = activity.hospitalAdapter.getData().get(i).getHospitalName();
        String appointmentUrl = activity.hospitalAdapter.getData().get(i).getAppointmentUrl();
        // Both fields must be non-empty: a hospital with a name but a null or empty URL gets the
        // toast instead of a page.
        if (!TextUtils.isEmpty(hospitalName) && !TextUtils.isEmpty(appointmentUrl)) {
            NormalWebViewActivity.start(activity, hospitalName, appointmentUrl);
        } else {
            ToastUtil.showToast((CharSequence) "医院挂号数据异常，请联系客服");
        }
    }
}
