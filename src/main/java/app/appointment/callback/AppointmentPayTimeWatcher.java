/*
 * Watches the service-time text on the pay screen and turns each edit into a minute count stored
 * on the activity. It then either forces a minimum of 5 minutes or recalculates the price; only
 * onTextChanged does any work.
 */
package app.appointment.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 监听文本变化，对应更改支付的价格
 */
public class AppointmentPayTimeWatcher implements TextWatcher {

    public final AppointmentPayActivity activity;

    public AppointmentPayTimeWatcher(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is skipped. Other text must be a plain integer; parseInt throws on non-numeric text.
        if (s.length() == 0) {
            return;
        }
        AppointmentPayActivity.setDefaultTimeMinutes(activity, Integer.parseInt(s.toString()));

        // For example, typing 3 stores 3, rewrites the field to 5 and shows a toast, while 12
        // stores 12 and calls refreshPayAmount. In the first case the stored minutes stay 3, since
        // only the text is changed here.
        if (AppointmentPayActivity.getDefaultTimeMinutes(activity) < 5) {
            AppointmentPayActivity.getServiceTimeText(activity).setText("5");
            UiUtils.showToast((CharSequence) "时间不得少于5分钟");

        } else {
            activity.refreshPayAmount();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
