/*
 * Click listener that closes the given AndroidX AlertDialog on the agency home page when its view
 * is tapped, with no other action.
 */
package agency.recruit.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;

public class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final AgencyHomePageActivity activity;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AgencyHomePageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss closes the dialog without firing a cancel listener, which cancel would do.
        this.dialog.dismiss();
    }
}
