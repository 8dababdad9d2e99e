/*
 * Shows the fixed tip that the doctor has stopped seeing patients. refresh re-shows the same text
 * with a new update time.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

/**
 * 医生修整
 */
public class AppointmentMsgRowResting extends AppointmentMsgRowBase {
    public AppointmentMsgRowResting(Context context, long updateTime) {
        super(context);
        showMessage(AppointmentMsgRowBase.DOCTOR_RESTING_TIP, updateTime);
    }

    public void refresh(long updateTime) {
        // The text never changes here; each call only posts another timestamp update.
        showMessage(AppointmentMsgRowBase.DOCTOR_RESTING_TIP, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return message;
    }
}
