/*
 * Shows the video-invite tip addressed to the patient. The name fills VIDEO_INVITE_TIP's single %s
 * and is passed with the detail color resource to UiUtils.highlightText.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 医生准备建立通道
 */
public class AppointmentMsgRowPrepareOpenVideo extends AppointmentMsgRowBase {

    public String patientName;

    public AppointmentMsgRowPrepareOpenVideo(Context context, String patientName, long updateTime) {
        super(context);
        // This must precede showMessage, because formatMessage reads it to fill the template.
        this.patientName = patientName;
        showMessage(AppointmentMsgRowBase.VIDEO_INVITE_TIP, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return UiUtils.highlightText(
                String.format(message, patientName),
                patientName,
                R.color.hight_detail_appointment
        );
    }
}
