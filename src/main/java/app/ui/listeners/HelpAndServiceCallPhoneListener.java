/*
 * Click listener that dials a support number from the help and service screen; the number is fixed
 * when the listener is constructed.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

public class HelpAndServiceCallPhoneListener implements View.OnClickListener {
    private final HelpAndServiceActivity activity;
    private final String phone;

    public HelpAndServiceCallPhoneListener(HelpAndServiceActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // The activity's dialog is closed first, then the number is logged and handed to the
        // dialer.
        HelpAndServiceActivity.getDialog(activity).dismiss();
        Logger.logInfo("phone===", phone);
        PhoneUtil.dial(phone);
    }
}
