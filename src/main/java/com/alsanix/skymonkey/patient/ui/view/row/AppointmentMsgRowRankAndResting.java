/*
 * Shows the queue position while the doctor rests. The rank fills ARRIVED_RESTING_TIP's %d, so
 * rank 3 gives "您已来到第3位，…".
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

/**
 * 排名并且修整
 */
public class AppointmentMsgRowRankAndResting extends AppointmentMsgRowBase {

    public int rank;

    public AppointmentMsgRowRankAndResting(Context context, int rank, long updateTime) {
        super(context);
        this.rank = rank;

        showMessage(AppointmentMsgRowBase.ARRIVED_RESTING_TIP, updateTime);
    }

    public void setRank(int rank) {
        this.rank = rank;
        // The text is reformatted with the new rank, and the current time is used as the row's
        // timestamp.
        showMessage(AppointmentMsgRowBase.ARRIVED_RESTING_TIP, System.currentTimeMillis());
    }

    @Override
    public CharSequence formatMessage(String message) {
        return String.format(message, rank);
    }
}
