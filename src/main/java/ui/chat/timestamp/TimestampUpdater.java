/*
 * A Runnable that writes a formatted message time into an appointment row's timestamp view and
 * shows it. It touches views, so it has to run on the UI thread.
 */
package ui.chat.timestamp;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.row.AppointmentMsgRowBase;
import com.alsanix.skymonkey.patient.utils.time.MessageDateUtils;

import java.util.Date;

/**
 * Shows the message time on an appointment message row, in the chat date format.
 */
public class TimestampUpdater implements Runnable {
    public final AppointmentMsgRowBase row;
    /**
     * Milliseconds since the epoch, as java.util.Date expects.
     */
    public final long updateTime;

    public TimestampUpdater(AppointmentMsgRowBase row, long updateTime) {
        this.row = row;
        this.updateTime = updateTime;
    }

    @Override
    public void run() {
        row.timestampView.setText(MessageDateUtils.formatMessageDate(new Date(updateTime)));
        row.timestampView.setVisibility(View.VISIBLE);
    }
}
