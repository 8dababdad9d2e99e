/*
 * Click listener for an agency home page dialog. It runs the activity's upgrade handling and then
 * closes the dialog.
 */
package agency.recruit.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;

public class ConfirmDismissClickListener implements View.OnClickListener {
    public final AgencyHomePageActivity activity;
    public final AlertDialog dialog;

    public ConfirmDismissClickListener(AgencyHomePageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The upgrade handler runs first, so it starts while the dialog is still on screen.
        AgencyHomePageActivity.handleUpgradeClick(this.activity);
        this.dialog.dismiss();
    }
}
