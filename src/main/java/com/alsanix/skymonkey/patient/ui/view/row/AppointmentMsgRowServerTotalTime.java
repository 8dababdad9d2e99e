/*
 * Shows the call-duration line. The duration string fills CALL_DURATION_FORMAT unhighlighted, so
 * "05:30" becomes "通话时长 05:30".
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

public class AppointmentMsgRowServerTotalTime extends AppointmentMsgRowBase {

    public String duration;

    public AppointmentMsgRowServerTotalTime(Context context, String duration, long updateTime) {
        super(context);
        this.duration = duration;
        showMessage(AppointmentMsgRowBase.CALL_DURATION_FORMAT, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return String.format(message, duration);
    }
}
