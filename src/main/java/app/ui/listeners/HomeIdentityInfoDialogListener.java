/*
 * Answers the identity check dialog on the home login real-name page, reaching that page through
 * the holder callback's activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 校对选择身份证的时候的回调
 */

public class HomeIdentityInfoDialogListener implements DialogHelp.ConfirmListener {


    public final IdentityNameCheckCallback holder;

    public HomeIdentityInfoDialogListener(IdentityNameCheckCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {
        // The positive button only asks the page for the call permission.
        HomeMainLoginIdentityInfoInAuthNameActivity.requestCallPermission(holder.activity);
    }

    @Override
    public void onNegative() {
        // The negative button empties both the ID card and the real name. It then moves focus from
        // the ID card field to the name field, so entry starts again with the name.
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(holder.activity).setText("");
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(holder.activity).setText("");
        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(holder.activity).clearFocus();
        HomeMainLoginIdentityInfoInAuthNameActivity.getRealNameEdit(holder.activity).requestFocus();
    }
}
