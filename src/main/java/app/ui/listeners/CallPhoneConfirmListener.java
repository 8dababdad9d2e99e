/*
 * Acts on the call sheet's choices: the positive choice starts a phone call to the number held by
 * the owning listener, and the negative choice does nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * The call sheet of {@link CallPhonePermissionListener}: the call row dials the hospital's number.
 */
public class CallPhoneConfirmListener implements DialogHelp.ConfirmListener {
    public final CallPhonePermissionListener owner;

    public CallPhoneConfirmListener(CallPhonePermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // ACTION_CALL dials straight away without showing the dialer, and Android only allows it
        // with the CALL_PHONE permission; the number is read from the owner at tap time.
        owner.activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.phoneNumber)));
    }

    @Override
    public void onNegative() {
    }
}
