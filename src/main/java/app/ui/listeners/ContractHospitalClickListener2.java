/*
 * On click, requests the hospitals for the current category and then hides the bottom dialog of
 * the contract hospital list.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;

public class ContractHospitalClickListener2 implements View.OnClickListener {
    public final ContractHospitalListActivity activity;

    public ContractHospitalClickListener2(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContractHospitalListActivity.requestCategoryHospitalsStatic(activity);
        ContractHospitalListActivity.getBottomDialog(activity).hide();
    }
}
