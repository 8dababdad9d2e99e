/*
 * Click handler for the confirm button of the log-off dialog. It opens the submit-info screen
 * through that screen's companion start method, then cancels the dialog.
 */
package app.accountmanager.logoff;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.accountmanager.LogOffAccontSubmitInfoActivity;
import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountApplicationPageActivity;

public class LogOffConfirmClickListener implements View.OnClickListener {
    public final LogOffAccountApplicationPageActivity activity ;
    public final AlertDialog dialog ;
    public LogOffConfirmClickListener(LogOffAccountApplicationPageActivity activity,AlertDialog dialog){
        this.activity = activity ;
        this.dialog = dialog ;
    }
    @Override
    public void onClick(View v) {
        // The stored activity is the launching context for the submit-info screen.
        LogOffAccontSubmitInfoActivity.Companion.start(activity) ;
        this.dialog.cancel() ;
    }
}
