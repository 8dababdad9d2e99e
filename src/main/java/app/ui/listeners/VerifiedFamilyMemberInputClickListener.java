/*
 * Click handler on the family-member verification screen. It opens the custom keyboard on the code
 * view's edit text, skipping this when no keyboard helper exists or the keyboard is already
 * showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;

public class VerifiedFamilyMemberInputClickListener implements View.OnClickListener {
    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberInputClickListener(VerifiedFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VerifiedFamilyMemberActivity.getKeyboardHelper(activity) != null && !VerifiedFamilyMemberActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            VerifiedFamilyMemberActivity.getKeyboardHelper(activity).showKeyboardLayout(VerifiedFamilyMemberActivity.getCodeView(activity).getEditText(), 1, -1);
        }
    }
}
