/*
 * Countdown timer tied to one appointment row. Each tick rewrites the row's TextView with a
 * payment-reminder message in which the remaining time is highlighted. On finish, the appointment
 * bean is removed from the adapter's data and the row removal is announced.
 */
package app.click;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AppointmentAdapter;
import com.alsanix.skymonkey.patient.bean.AppointmentBean;
import com.alsanix.skymonkey.patient.utils.TimeTools;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class AppointmentCountdownTimer extends CountDownTimer {
    public final TextView timeView;
    public final AppointmentAdapter adapter;
    public final AppointmentBean.DataBean bean;

    public AppointmentCountdownTimer(AppointmentAdapter appointmentAdapter,long j, long interval, TextView textView, AppointmentBean.DataBean dataBean) {
        // j is the total duration and interval is the tick spacing, both in milliseconds as
        // CountDownTimer expects.
        super(j, interval);
        this.adapter = appointmentAdapter;
        this.timeView = textView;
        this.bean = dataBean;
    }

    @Override
    public void onFinish() {
        // The index is read before removal because notifyItemRemoved needs the old position. If
        // the bean is already gone, remove returns false and no notification is sent.
        int indexOf = this.adapter.getData().indexOf(bean);
        if (this.adapter.getData().remove(this.bean)) {
            this.adapter.notifyItemRemoved(indexOf);
        }
    }

    @Override
    public void onTick(long leftTime) {
        String durationStr = TimeTools.formatDuration(leftTime);
        String format = String.format("请您尽快完成付款，倒计时%s", durationStr);
        // The same durationStr is passed to highlightText so that exact substring of the message
        // can be found and colored.
        this.timeView.setText(UiUtils.highlightText(format, durationStr, R.color.hight_detail_appointment));
    }
}
