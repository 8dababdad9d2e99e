/*
 * Listener for SBView code entry: once a complete code is entered, it saves the code as the
 * verification activity's SMS code and then triggers the family member submission.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class VerifiedFamilyMemberSelectListener implements SBView.CodeCompleteListener {
    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberSelectListener(VerifiedFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String code) {
        VerifiedFamilyMemberActivity.setSmsCode(activity, code);
        VerifiedFamilyMemberActivity.callSubmitFamilyMember(activity);
    }
}
