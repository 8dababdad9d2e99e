/*
 * Closing an agency home page dialog wrapped as a Runnable, so the dismissal can be posted or
 * scheduled rather than run at once.
 */
package agency.recruit.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;

public class DismissDialogRunnable implements Runnable {
    public final AgencyHomePageActivity activity;
    public final AlertDialog dialog;

    public DismissDialogRunnable(AgencyHomePageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismissing touches the UI, so this is meant to run on the main thread.
        this.dialog.dismiss();
    }
}
