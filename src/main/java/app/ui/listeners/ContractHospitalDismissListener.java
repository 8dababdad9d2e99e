/*
 * Click handler that closes the contract hospital list's bottom dialog, which it fetches through
 * the activity's static accessor at click time.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;

public class ContractHospitalDismissListener implements View.OnClickListener {
    public final ContractHospitalListActivity activity;

    public ContractHospitalDismissListener(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContractHospitalListActivity.getBottomDialog(activity).dismiss();
    }
}
