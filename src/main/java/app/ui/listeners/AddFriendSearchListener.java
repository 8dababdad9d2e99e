/*
 * Takes the finished code from the SBView code-entry widget, stores it on
 * AddFriendSmsAuthoActivity and at once starts SMS code verification.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

public class AddFriendSearchListener implements SBView.CodeCompleteListener {
    public final AddFriendSmsAuthoActivity activity;

    public AddFriendSearchListener(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeComplete(String Code) {
        // The code is set on the activity before verification is triggered.
        AddFriendSmsAuthoActivity.setSmsCode(activity, Code);
        AddFriendSmsAuthoActivity.verifySmsCode(activity);
    }
}
