/*
 * Implements DialogHelp's confirm callbacks for ShareSimplePresenter. onPositive and onNegative
 * both return immediately, so the stored presenter receives no button press.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 简约模式分享兜底弹层确定监听
 */
public class ShareSimpleDialogListener implements DialogHelp.ConfirmListener {

    public final ShareSimplePresenter presenter;

    public ShareSimpleDialogListener(ShareSimplePresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
