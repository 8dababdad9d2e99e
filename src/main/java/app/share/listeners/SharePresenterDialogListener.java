/*
 * Supplies DialogHelp's confirm callbacks while holding a SharePresenterImpl. Both onPositive and
 * onNegative return at once, so neither button triggers any presenter work from here.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.SharePresenterImpl;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 确认弹层监听
 */
public class SharePresenterDialogListener implements DialogHelp.ConfirmListener {
    public final SharePresenterImpl presenter;
    public SharePresenterDialogListener(SharePresenterImpl presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
