/*
 * Shows the queue position while the doctor is seeing patients. The rank fills
 * ARRIVED_DIAGNOSING_TIP's %d, so rank 2 reads "您已来到第2位，医生正在出诊".
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

public class AppointmentMsgRowRankAndServing extends AppointmentMsgRowBase {

    public int rank;

    public AppointmentMsgRowRankAndServing(Context context, int rank, long updateTime) {
        super(context);
        this.rank = rank;
        showMessage(AppointmentMsgRowBase.ARRIVED_DIAGNOSING_TIP, updateTime);
    }

    public void setRank(int rank) {
        this.rank = rank;
        // Re-renders with the new rank and stamps the row with the current time.
        showMessage(AppointmentMsgRowBase.ARRIVED_DIAGNOSING_TIP, System.currentTimeMillis());
    }

    @Override
    public CharSequence formatMessage(String message) {
        return String.format(message, rank);
    }
}
