/*
 * Handles taps on the reservation doctor list, reaching the activity through the callback's
 * activity field. A logged-in user opens OfflineServiceDoctorInfoActivity only for service types 5
 * and 7. A logged-out user is sent to the SMS-code login screen instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;
import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;

public class ReservationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DoctorListResponseCallback callback;

    public ReservationItemClickListener(DoctorListResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (JKUser.getInstance().isLoginStatus()) {
            // The service type is read again on each tap. Types other than 5 and 7 match no case
            // and the tap does nothing.
            switch (ReservationDoctorListCommonActivity.getServiceType(callback.activity)) {
                case 5:
                case 7:
                    // The item comes from the activity's adapter data at position, not from the
                    // adapter argument passed to this method.
                    OfflineServiceDoctorInfoActivity.start(callback.activity, ReservationDoctorListCommonActivity.getServiceType(callback.activity), ReservationDoctorListCommonActivity.getAdapter(callback.activity).getData().get(position));
                    break;
            }
        } else {
            callback.activity.startActivity(new Intent(callback.activity, LoginUseSmsCodeActivity.class));
        }
    }
}
