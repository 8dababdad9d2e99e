/*
 * Forwards a loaded help video to the appointment detail screen, which shows it through
 * showHelpVideo. The callback keeps no state of its own beyond the activity.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.bean.HelpVideoBean;
import app.video.callbacks.HelpVideoCallback;

public class VideoHelpCallback implements HelpVideoCallback {
    public final AppointmentDetailActivity activity;
    public VideoHelpCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHelpVideoLoaded(HelpVideoBean helpVideoBean) {
        AppointmentDetailActivity.showHelpVideo(activity, helpVideoBean);
    }
}
