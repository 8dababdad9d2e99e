/*
 * Button callbacks for the service phone confirm dialog. The positive button dials the stored
 * number from the helper's host activity and then logs; the negative button only logs.
 */
package app.patient.callback;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * dialog listener that calls the service phone number stored in {@link #phoneNumber} from
 * {@link #onPositive()}
 */
public class ServicePhoneDialogListener implements DialogHelp.ConfirmListener {

    public final ServicePhoneHelper helper;

    public final String phoneNumber;

    public ServicePhoneDialogListener(final ServicePhoneHelper helper, final String phoneNumber) {
        this.helper = helper;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onPositive() {
        // The number was captured when this listener was built, so later changes to the helper's
        // number do not affect this dialog.
        helper.callPhone(ServicePhoneHelper.getHostActivity(helper), phoneNumber);
        Logger.logInfo("ServicePhoneHelper", "negativeListener");
    }

    @Override
    public void onNegative() {
        Logger.logInfo("ServicePhoneHelper", "positiveListener");
    }
}
