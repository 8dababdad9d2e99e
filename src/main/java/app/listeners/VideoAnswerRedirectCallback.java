/*
 * Handles the appointment-detail response for MainServiceFragment. It stores the parsed status on
 * the fragment as the pending order number, and opens VideoAnswerActivity for this callback's
 * appointment id only when that status is "41". Request errors are ignored.
 */
package app.listeners;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.AppointmentDetailBean;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainServiceFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class VideoAnswerRedirectCallback implements NetworkCallback {
    public final MainServiceFragment fragment;
    public final String appointmentId;

    public VideoAnswerRedirectCallback(MainServiceFragment fragment, String appointmentId) {
        this.fragment = fragment;
        this.appointmentId = appointmentId;
    }

    @Override
    public void onSuccess(String ok) {
        // If parsing yields null, getStatus throws a NullPointerException that leaves onSuccess,
        // and nothing is stored on the fragment.
        AppointmentDetailBean result = GsonUtil.fromJson2(ok, AppointmentDetailBean.class);
        MainServiceFragment.setPendingOrderNo(fragment, result.getStatus());
        // The stored value is read back before comparing. TextUtils.equals is null-safe, so a
        // missing status leads to no launch.
        if (TextUtils.equals(MainServiceFragment.getPendingOrderNo(fragment), "41")) {
            VideoAnswerActivity.start(fragment.getActivity(), appointmentId);
        }
    }

    @Override
    public void onError(Exception ex) {
    }
}
