/*
 * Confirm-dialog listener on the agency home page. Its negative choice opens the screen for adding
 * a bank card, and its positive choice does nothing.
 */
package agency.recruit.callbacks;

import android.content.Intent;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BindCardDialogListener implements DialogHelp.ConfirmListener {
    public final AgencyHomePageActivity activity;

    public BindCardDialogListener(AgencyHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    /**
     * Only this callback acts. Which on-screen button it belongs to is decided where DialogHelp
     * builds the dialog.
     */
    @Override
    public void onNegative() {
        Intent intent = new Intent(this.activity, AddBankInMyBindBankCardListActivity.class);
        this.activity.startActivity(intent);
    }
}
