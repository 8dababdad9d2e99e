/*
 * Shows a cancellation reason with REASON_FORMAT. For example, reason X becomes "原因：X", and
 * UiUtils.highlightText is given the reason and the detail color resource.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class AppointmentMsgRowCancelReasonExpert extends AppointmentMsgRowBase {

    public String reason;

    public AppointmentMsgRowCancelReasonExpert(Context context, String reason, long updateTime) {
        super(context);
        // This is assigned before showMessage because formatMessage reads it.
        this.reason = reason;
        showMessage(AppointmentMsgRowBase.REASON_FORMAT, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return UiUtils.highlightText(
                String.format(message, reason),
                reason,
                R.color.hight_detail_appointment
        );
    }
}
