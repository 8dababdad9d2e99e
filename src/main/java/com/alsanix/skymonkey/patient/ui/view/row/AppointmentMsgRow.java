/*
 * Plain message row: formatMessage returns the text unchanged, and the constructor shows it with
 * its update time.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

public class AppointmentMsgRow extends AppointmentMsgRowBase {

    public AppointmentMsgRow(Context context, String msg, long updateTime) {
        super(context);
        showMessage(msg, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return message;
    }
}
