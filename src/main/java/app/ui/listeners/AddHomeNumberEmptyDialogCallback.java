/*
 * Confirm listener for a dialog on the add-number page. Both of its button handlers are empty, so
 * pressing either leaves the page and its entry unchanged.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * "请输入正确的手机号" dialog of the add-family-number page: "重新输入" only closes it, the entry stays
 * for editing.
 */
public class AddHomeNumberEmptyDialogCallback implements DialogHelp.ConfirmListener {

    public final AddHomeNumberActivity activity;

    public AddHomeNumberEmptyDialogCallback(AddHomeNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
