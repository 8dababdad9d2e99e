/*
 * DialogHelp confirm listener holding a ShareSimpleSplicePresenter. Its onPositive and onNegative
 * bodies are empty, so either choice leaves the presenter untouched.
 */
package app.share.listeners;

import com.alsanix.skymonkey.patient.share.ShareSimpleSplicePresenter;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 简约模式分享兜底弹层确定监听
 */
public class ShareSpliceDialogListener implements DialogHelp.ConfirmListener {

    public final ShareSimpleSplicePresenter presenter;

    public ShareSpliceDialogListener(ShareSimpleSplicePresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
