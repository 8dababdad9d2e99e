/*
 * On a click, replaces the activity's request bean with a fresh one, opens the types page using
 * that bean and the activity's selected code, then hides the bottom dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean;
import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;

public class ContractHospitalClickListener implements View.OnClickListener {
    private final ContractHospitalListActivity activity;

    public ContractHospitalClickListener(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The new bean must be stored before the next line, because that line reads it back
        // through getRequestBean.
        ContractHospitalListActivity.setRequestBean(activity,new RequestHosiptalBean("", "", true, 1,""));
        ContractHospitalListActivity.openTypesPageStatic(activity, ContractHospitalListActivity.getRequestBean(activity), ContractHospitalListActivity.getSelectedCode(activity));
        ContractHospitalListActivity.getBottomDialog(activity).hide();
    }
}
