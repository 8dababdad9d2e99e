/*
 * Dialog listener for the doctor page when there is no schedule: the positive button does nothing,
 * and the negative one starts NewDoctorDetailInfoActivity for the same doctor.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * "暂无排班，去预约视频咨询": onNegative ("确定") opens the doctor's detail page, where a video
 * consultation can be booked.
 */
public class NoScheduleDialogListener implements DialogHelp.ConfirmListener {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public NoScheduleDialogListener(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The doctor's uid string goes through Integer.parseInt, so it must hold a decimal
        // integer; for example, "1024" opens doctor 1024.
        NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(OfflineFaceInquiryDoctorInfoActivity.getDoctorData(activity).getUid()), null);
    }
}
