/*
 * Click handler for the cancel button of the log-off dialog. It cancels the dialog it was built
 * with and does nothing else, so the user stays on the application page activity.
 */
package app.accountmanager.logoff;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountApplicationPageActivity;

public class LogOffCancelClickListener implements View.OnClickListener {
    public final LogOffAccountApplicationPageActivity activity ;
    public final AlertDialog dialog ;
    public LogOffCancelClickListener(LogOffAccountApplicationPageActivity activity,AlertDialog dialog){
        this.activity = activity ;
        this.dialog = dialog ;
    }
    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
