/*
 * Confirm-dialog listener for PatientDetailActivity. The positive button does nothing, and the
 * negative button requests the add-patient SMS.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PatientDetailDialogListener implements DialogHelp.ConfirmListener {
    public final PatientDetailActivity activity;

    public PatientDetailDialogListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The flag comes from legacy preferences. A missing key reads as false, so the request is
        // then made with false.
        boolean b = SharePreferencesFactory.getLegacyPrefs().get("add_special_is_my_family", Boolean.valueOf(false));
        PatientDetailActivity.callRequestAddPatientSms(activity, b);
    }
}
