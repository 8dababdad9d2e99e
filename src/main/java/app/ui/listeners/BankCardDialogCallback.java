/*
 * Confirm-dialog listener whose negative button opens the bank card description screen through
 * BankCardDescriptionActivity.launch. It uses the activity held by the UnionPayBindCallback, and
 * the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.BankCardDescriptionActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BankCardDialogCallback implements DialogHelp.ConfirmListener {

    public final UnionPayBindCallback view;

    public BankCardDialogCallback(UnionPayBindCallback view) {
        this.view = view;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        BankCardDescriptionActivity.launch(view.activity);
    }
}
