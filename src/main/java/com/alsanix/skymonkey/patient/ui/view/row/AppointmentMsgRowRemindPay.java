/*
 * Shows the payment-deadline reminder. The deadline string fills REMIND_PAY_TIMEOUT_TIP and is
 * passed with the detail color to UiUtils.highlightText. setPayDeadline reformats the row when the
 * deadline changes.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class AppointmentMsgRowRemindPay extends AppointmentMsgRowBase {

    public String payDeadline;

    public AppointmentMsgRowRemindPay(Context context, String payDeadline, long updateTime) {
        super(context);
        // This is stored before showMessage, because formatMessage reads it.
        this.payDeadline = payDeadline;
        showMessage(AppointmentMsgRowBase.REMIND_PAY_TIMEOUT_TIP, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return UiUtils.highlightText(
                String.format(message, payDeadline),
                payDeadline,
                R.color.hight_detail_appointment
        );
    }

    public void setPayDeadline(String payDeadline) {
        this.payDeadline = payDeadline;
        // The new deadline text is shown, and the timestamp moves to the current time rather than
        // to a caller-supplied time.
        showMessage(AppointmentMsgRowBase.REMIND_PAY_TIMEOUT_TIP, System.currentTimeMillis());
    }
}
