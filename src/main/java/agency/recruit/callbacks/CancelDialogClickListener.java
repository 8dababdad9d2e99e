/*
 * Click listener that cancels the given platform AlertDialog on the agent-level screen when its
 * view is tapped.
 */
package agency.recruit.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;

public class CancelDialogClickListener implements View.OnClickListener {
    public final SelectAgentLevelActivity activity;
    public final AlertDialog dialog;

    public CancelDialogClickListener(SelectAgentLevelActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel, unlike dismiss, also fires any cancel listener set on the dialog before closing
        // it.
        this.dialog.cancel();
    }
}
