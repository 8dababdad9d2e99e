/*
 * Confirm button handler for the payment dialog on the agent-level screen. It starts the agency
 * fee payment screen with the chosen grade and formatted price, then cancels the dialog.
 */
package agency.recruit.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.microagent.AgencyFeePayActivity;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;

public class PayConfirmClickListener implements android.view.View.OnClickListener {
    public final SelectAgentLevelActivity activity;
    public final AlertDialog dialog;

    public PayConfirmClickListener(SelectAgentLevelActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // getGradeName returns the grade id stored by the level item click listener. The stored
        // price goes through ArithmeticUtils.formatMoney before it is passed on.
        AgencyFeePayActivity.start(this.activity, SelectAgentLevelActivity.getGradeName(this.activity),
                ArithmeticUtils.formatMoney(SelectAgentLevelActivity.getAgentPrice(this.activity)));
        dialog.cancel();
    }
}
