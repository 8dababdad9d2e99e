/*
 * When SBView reports a complete code, stores it in the activity and then submits the patient. The
 * code is set before the submit call runs.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class SearchBarListener implements SBView.CodeCompleteListener {
    public final VerifiedAndAddPatientActivity activity;

    public SearchBarListener(VerifiedAndAddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String code) {
        VerifiedAndAddPatientActivity.setSmsCode(activity, code);
        VerifiedAndAddPatientActivity.runSubmitPatient(activity);
    }
}
