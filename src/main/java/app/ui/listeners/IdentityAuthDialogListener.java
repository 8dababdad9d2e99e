/*
 * Confirm-dialog listener that holds an ActivityHolder. The positive button does nothing. The
 * negative button starts IdentityInfoInAuthNameActivity, using the holder's activity both as the
 * intent context and as the caller of startActivity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class IdentityAuthDialogListener implements DialogHelp.ConfirmListener {
    public final ActivityHolder holder;
    public IdentityAuthDialogListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(holder.activity, IdentityInfoInAuthNameActivity.class);
        holder.activity.startActivity(intent);
    }
}
