/*
 * Reacts to the end of a video call on the appointment detail screen: it clears the activity's
 * openFloat flag, then hides the bottom area.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.agora.SendVideoPresenter;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;

public class CallEndCallback implements SendVideoPresenter.VideoEndListener {
    public final AppointmentDetailActivity activity;
    public CallEndCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        activity.openFloat = false;
        AppointmentDetailActivity.setBottomVisibility(activity, false);
    }
}
